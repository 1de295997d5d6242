/*
 * Builds CapabilityStatus values, whose only field is phase, in the same way as the spec builder:
 * it is a CapabilityStatusFluentImpl and keeps a fluent field that points at itself or at an
 * outside fluent. Constructors copy the instance's phase into that target, and build() reads it
 * back from there, so a builder made around an outside fluent reflects later changes to that
 * fluent. validationEnabled defaults to true and is used only by equals and hashCode.
 */
package io.ralvifen.halkyon.model;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

import java.util.Objects;

public class CapabilityStatusBuilder extends CapabilityStatusFluentImpl<CapabilityStatusBuilder> implements VisitableBuilder<CapabilityStatus, CapabilityStatusBuilder> {
    CapabilityStatusFluent<?> fluent;
    Boolean validationEnabled;

    public CapabilityStatusBuilder() {
        this(true);
    }

    public CapabilityStatusBuilder(Boolean validationEnabled) {
        this(new CapabilityStatus(), validationEnabled);
    }

    public CapabilityStatusBuilder(CapabilityStatusFluent<?> fluent) {
        this(fluent, true);
    }

    public CapabilityStatusBuilder(CapabilityStatusFluent<?> fluent, Boolean validationEnabled) {
        this(fluent, new CapabilityStatus(), validationEnabled);
    }

    public CapabilityStatusBuilder(CapabilityStatusFluent<?> fluent, CapabilityStatus instance) {
        this(fluent, instance, true);
    }

    /**
     * Sets phase on the given fluent, not on this builder, whose own phase stays null.
     */
    public CapabilityStatusBuilder(CapabilityStatusFluent<?> fluent, CapabilityStatus instance, Boolean validationEnabled) {
        this.fluent = fluent;
        fluent.withPhase(instance.getPhase());
        this.validationEnabled = validationEnabled;
    }

    public CapabilityStatusBuilder(CapabilityStatus instance) {
        this(instance, true);
    }

    public CapabilityStatusBuilder(CapabilityStatus instance, Boolean validationEnabled) {
        // Pointing fluent at this makes build() read this builder's own phase.
        this.fluent = this;
        this.withPhase(instance.getPhase());

        this.validationEnabled = validationEnabled;
    }

    /**
     * Each call builds a new CapabilityStatus from the fluent's current phase.
     */
    public CapabilityStatus build() {
        return new CapabilityStatus(fluent.getPhase());
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (null == o || this.getClass() != o.getClass()) return false;
        if (!super.equals(o)) {
            return false;
        } else {
            CapabilityStatusBuilder that = (CapabilityStatusBuilder)o;
            // When fluent is this builder, the phase has already been compared by super.equals, so
            // the fluent comparison is skipped.
            if (null != this.fluent && this.fluent != this) {
                if (!this.fluent.equals(that.fluent)) {
                    return false;
                }
            } else if (null != that.fluent && this.fluent != this) {
                return false;
            }

            if (null != this.validationEnabled) {
                if (!this.validationEnabled.equals(that.validationEnabled)) {
                    return false;
                }
            } else if (null != that.validationEnabled) {
                return false;
            }

            return true;
        }
    }

    public int hashCode() {
        // A fluent that is this builder is left out, as in equals, so hashing does not recurse.
        return Objects.hash(this.fluent != this ? this.fluent : null, this.validationEnabled, super.hashCode());
    }

}
