/*
 * Builds a configuration Env from five strings held by this builder or by another EnvFluent;
 * build() reads them at call time, so setters called on that fluent after construction still
 * count.
 */
package io.ralvifen.kubernetes.config;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

/**
 * Env builder that fills itself, or writes into a separate fluent that build() reads.
 */
public class EnvBuilder extends EnvFluentImpl<EnvBuilder> implements VisitableBuilder<Env, EnvBuilder> {

    EnvFluent<?> fluent;

    /**
     * Seeds from new Env(), whose five fields are null, so this resets every field of the given
     * fluent to null.
     */
    public EnvBuilder(EnvFluent<?> fluent) {
        this(fluent, new Env());
    }

    public EnvBuilder(EnvFluent<?> fluent, Env instance) {
        this.fluent = fluent;
        fluent.withName(instance.getName());
        fluent.withValue(instance.getValue());
        fluent.withSecret(instance.getSecret());
        fluent.withConfigmap(instance.getConfigmap());
        fluent.withField(instance.getField());
    }

    /**
     * instance must not be null; each of its fields, null included, is copied into this builder,
     * which becomes its own target.
     */
    public EnvBuilder(Env instance) {
        this.fluent = this;
        withName(instance.getName());
        withValue(instance.getValue());
        withSecret(instance.getSecret());
        withConfigmap(instance.getConfigmap());
        withField(instance.getField());
    }

    public Env build() {
        return new Env(fluent.getName(), fluent.getValue(), fluent.getSecret(), fluent.getConfigmap(), fluent.getField());
    }
}
