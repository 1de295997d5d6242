/*
 * Name and value pair fixed at construction; the no-arg form leaves both null, which
 * ParameterBuilder(fluent) relies on to clear a fluent.
 */
package io.ralvifen.halkyon.model;

/**
 * A named parameter value.
 */
public class Parameter {

    private String name;
    private String value;

    public Parameter() {
    }

    public Parameter(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
