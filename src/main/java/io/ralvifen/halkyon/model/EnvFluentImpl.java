/*
 * Stores a link env's name and value for EnvBuilder, with setters returning the self type so calls
 * chain.
 */
package io.ralvifen.halkyon.model;

import io.fabric8.kubernetes.api.builder.BaseFluent;

import java.util.Objects;

/**
 * Holds a link env's name and value; equality compares them, so a builder made anew from an equal
 * env matches.
 */
public class EnvFluentImpl<A extends EnvFluent<A>> extends BaseFluent<A> implements EnvFluent<A> {

    private String name;
    private String value;

    public EnvFluentImpl() {
    }

    public String getName() {
        return this.name;
    }

    public A withName(String name) {
        this.name = name;
        return (A) this;
    }

    public String getValue() {
        return this.value;
    }

    public A withValue(String value) {
        this.value = value;
        return (A) this;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class, so an EnvFluentImpl and an EnvBuilder holding identical
        // values are not equal.
        if (o == null || getClass() != o.getClass()) return false;
        EnvFluentImpl that = (EnvFluentImpl) o;
        // Compares null-safely: two null names match, while null and "" do not.
        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        if (value != null ? !value.equals(that.value) : that.value != null) return false;
        return true;
    }

    public int hashCode() {
        return Objects.hash(name, value);
    }
}
