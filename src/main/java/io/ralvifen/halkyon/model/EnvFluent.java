package io.ralvifen.halkyon.model;

import io.fabric8.kubernetes.api.builder.Fluent;

/**
 * Fluent setters for a link env.
 */
public interface EnvFluent<A extends EnvFluent<A>> extends Fluent<A> {

    String getName();

    /**
     * Returns A, the concrete fluent, so calls chain.
     */
    A withName(String name);

    String getValue();

    A withValue(String value);
}
