/*
 * Value holder read through getters only; category and type are not fields here but sit in the
 * held CapabilitySpec, which stays null when the no-arg constructor is used.
 */
package io.ralvifen.halkyon.model;

/**
 * A capability a component requires, and what it is bound to.
 */
public class RequiredComponentCapability {

    private String name;
    private CapabilitySpec spec;
    /**
     * Held apart from the spec's own parameters; nothing here merges the two or checks that they
     * agree.
     */
    private Parameter[] parameters;
    private String boundTo;
    private boolean autoBindable;

    public RequiredComponentCapability() {
    }

    public RequiredComponentCapability(String name, CapabilitySpec spec, Parameter[] parameters, String boundTo, boolean autoBindable) {
        this.name = name;
        this.spec = spec;
        this.parameters = parameters;
        this.boundTo = boundTo;
        this.autoBindable = autoBindable;
    }

    public String getName() {
        return name;
    }

    public CapabilitySpec getSpec() {
        return spec;
    }

    public Parameter[] getParameters() {
        return parameters;
    }

    public String getBoundTo() {
        return boundTo;
    }

    public boolean isAutoBindable() {
        return autoBindable;
    }
}
