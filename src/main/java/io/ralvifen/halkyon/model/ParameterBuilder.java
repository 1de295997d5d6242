/*
 * Builds a Parameter from a name and value held by this builder or by another ParameterFluent;
 * build() reads that fluent when called, so setter calls made on it after construction still
 * count.
 */
package io.ralvifen.halkyon.model;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

/**
 * Parameter builder that fills itself, or writes into a separate fluent that build() reads.
 */
public class ParameterBuilder extends ParameterFluentImpl<ParameterBuilder> implements VisitableBuilder<Parameter, ParameterBuilder> {

    ParameterFluent<?> fluent;

    /**
     * Seeds from new Parameter(), leaving the given fluent's name and value null.
     */
    public ParameterBuilder(ParameterFluent<?> fluent) {
        this(fluent, new Parameter());
    }

    public ParameterBuilder(ParameterFluent<?> fluent, Parameter instance) {
        this.fluent = fluent;
        fluent.withName(instance.getName());
        fluent.withValue(instance.getValue());
    }

    /**
     * instance must not be null, since its getters run at once.
     */
    public ParameterBuilder(Parameter instance) {
        this.fluent = this;
        withName(instance.getName());
        withValue(instance.getValue());
    }

    public Parameter build() {
        return new Parameter(fluent.getName(), fluent.getValue());
    }
}
