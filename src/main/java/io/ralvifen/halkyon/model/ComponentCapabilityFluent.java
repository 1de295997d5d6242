package io.ralvifen.halkyon.model;

import io.fabric8.kubernetes.api.builder.Fluent;

/**
 * Fluent setters for the fields every component capability shares.
 */
public interface ComponentCapabilityFluent<A extends ComponentCapabilityFluent<A>> extends Fluent<A> {

    String getName();

    /**
     * Setters return A, the concrete fluent, so calls chain without casts.
     */
    A withName(String name);

    /**
     * Builds the spec anew on each call; null when none is set.
     */
    CapabilitySpec getSpec();

    A withSpec(CapabilitySpec spec);

    Parameter[] getParameters();

    /**
     * Replaces all parameters; a null array leaves none.
     */
    A withParameters(Parameter... parameters);
}
