/*
 * Keeps the phase string for status builders and returns this cast to A from every setter so that
 * calls chain; equals and hashCode both use only phase.
 */
package io.ralvifen.halkyon.model;

import io.fabric8.kubernetes.api.builder.BaseFluent;

import java.util.Objects;

public class CapabilityStatusFluentImpl<A extends CapabilityStatusFluent<A>> extends BaseFluent<A> implements CapabilityStatusFluent<A> {
    private String phase;

    public CapabilityStatusFluentImpl() {
    }

    public CapabilityStatusFluentImpl(CapabilityStatus instance) {
        this.withPhase(instance.getPhase());
    }

    public String getPhase() {
        return this.phase;
    }

    public A withPhase(String phase) {
        this.phase = phase;
        return (A)this;
    }

    /**
     * True whenever phase is non-null; an empty string still counts.
     */
    public Boolean hasPhase() {
        return null != this.phase;
    }

    /**
     * new String copies the text; a null argument throws NullPointerException, while withPhase
     * accepts null.
     */
    public A withNewPhase(String value) {
        return this.withPhase(new String(value));
    }

    public A withNewPhase(StringBuilder value) {
        return this.withPhase(new String(value));
    }

    public A withNewPhase(StringBuffer value) {
        return this.withPhase(new String(value));
    }

    /**
     * Requires exactly the same class, so a CapabilityStatusBuilder never equals a plain
     * CapabilityStatusFluentImpl with the same phase.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            CapabilityStatusFluentImpl that = (CapabilityStatusFluentImpl)o;
            if (null != this.phase) {
                if (!this.phase.equals(that.phase)) {
                    return false;
                }
            } else if (null != that.phase) {
                return false;
            }

            return true;
        } else {
            return false;
        }
    }

    public int hashCode() {
        return Objects.hash(this.phase);
    }
}
