/*
 * Declares the self-typed fluent accessors for a status phase: a getter, a has-check, a setter and
 * copying withNewPhase variants.
 */
package io.ralvifen.halkyon.model;

import io.fabric8.kubernetes.api.builder.Fluent;

public interface CapabilityStatusFluent<A extends CapabilityStatusFluent<A>> extends Fluent<A> {
    public String getPhase();

    public A withPhase(String phase);

    public Boolean hasPhase();

    public A withNewPhase(String value);

    public A withNewPhase(StringBuilder value);

    public A withNewPhase(StringBuffer value);
}
