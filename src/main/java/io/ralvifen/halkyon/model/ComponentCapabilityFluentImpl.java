/*
 * Backs the component-capability builders. Setters store the name as given but wrap the spec and
 * each parameter in their own builders, and getters build fresh objects from those builders on
 * each call, so callers never receive a held builder.
 */
package io.ralvifen.halkyon.model;

import io.fabric8.kubernetes.api.builder.BaseFluent;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Holds the spec and the parameters as builders, so equality compares their content.
 */
public class ComponentCapabilityFluentImpl<A extends ComponentCapabilityFluent<A>> extends BaseFluent<A> implements ComponentCapabilityFluent<A> {

    private String name;
    private CapabilitySpecBuilder spec;
    /**
     * Starts as an empty list rather than null, so getParameters returns a zero-length array
     * before any parameters are set.
     */
    private List<ParameterBuilder> parameters = new ArrayList<ParameterBuilder>();

    public ComponentCapabilityFluentImpl() {
    }

    public String getName() {
        return this.name;
    }

    public A withName(String name) {
        this.name = name;
        return (A) this;
    }

    public CapabilitySpec getSpec() {
        return this.spec != null ? this.spec.build() : null;
    }

    public A withSpec(CapabilitySpec spec) {
        this.spec = spec != null ? new CapabilitySpecBuilder(spec) : null;
        return (A) this;
    }

    /**
     * Builds every held ParameterBuilder into a new Parameter, in the order they were added.
     */
    public Parameter[] getParameters() {
        return build(this.parameters).toArray(new Parameter[0]);
    }

    public A withParameters(Parameter... parameters) {
        // Clearing first makes this a full replacement: setting two parameters after three leaves
        // exactly two.
        this.parameters.clear();
        if (parameters != null) {
            for (Parameter item : parameters) {
                this.parameters.add(new ParameterBuilder(item));
            }
        }
        return (A) this;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ComponentCapabilityFluentImpl that = (ComponentCapabilityFluentImpl) o;
        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        if (spec != null ? !spec.equals(that.spec) : that.spec != null) return false;
        // List equality is positional, so the same parameters in another order make two fluents
        // unequal.
        return parameters.equals(that.parameters);
    }

    public int hashCode() {
        return Objects.hash(name, spec, parameters);
    }
}
