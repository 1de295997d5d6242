/*
 * Builds a link Env from a name and value held either by this builder or by another EnvFluent;
 * build() reads the chosen fluent when it is called.
 */
package io.ralvifen.halkyon.model;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

/**
 * Link env builder that fills itself, or writes into a separate fluent that build() reads.
 */
public class EnvBuilder extends EnvFluentImpl<EnvBuilder> implements VisitableBuilder<Env, EnvBuilder> {

    EnvFluent<?> fluent;

    /**
     * Seeds from new Env(), whose fields are null, so this resets the given fluent's name and
     * value to null.
     */
    public EnvBuilder(EnvFluent<?> fluent) {
        this(fluent, new Env());
    }

    public EnvBuilder(EnvFluent<?> fluent, Env instance) {
        this.fluent = fluent;
        fluent.withName(instance.getName());
        fluent.withValue(instance.getValue());
    }

    public EnvBuilder(Env instance) {
        this.fluent = this;
        withName(instance.getName());
        withValue(instance.getValue());
    }

    public Env build() {
        return new Env(fluent.getName(), fluent.getValue());
    }
}
