/*
 * Builds CapabilitySpec values through a fluent API for category, type, version, parameters and
 * parametersJson. The builder is itself a CapabilitySpecFluentImpl and keeps a fluent field that
 * points either at itself or at an outside fluent. Constructors copy an instance's fields into
 * that target, and build() reads them back from the same target. validationEnabled defaults to
 * true when not given and is used only by equals and hashCode.
 */
package io.ralvifen.halkyon.model;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

import java.util.Objects;

public class CapabilitySpecBuilder extends CapabilitySpecFluentImpl<CapabilitySpecBuilder> implements VisitableBuilder<CapabilitySpec, CapabilitySpecBuilder> {
    CapabilitySpecFluent<?> fluent;
    Boolean validationEnabled;

    /**
     * Starts from a fresh CapabilitySpec, so the fields begin at whatever its no-argument
     * constructor sets.
     */
    public CapabilitySpecBuilder() {
        this(true);
    }

    public CapabilitySpecBuilder(Boolean validationEnabled) {
        this(new CapabilitySpec(), validationEnabled);
    }

    public CapabilitySpecBuilder(CapabilitySpecFluent<?> fluent) {
        this(fluent, true);
    }

    public CapabilitySpecBuilder(CapabilitySpecFluent<?> fluent, Boolean validationEnabled) {
        this(fluent, new CapabilitySpec(), validationEnabled);
    }

    public CapabilitySpecBuilder(CapabilitySpecFluent<?> fluent, CapabilitySpec instance) {
        this(fluent, instance, true);
    }

    /**
     * Copies the instance into the given fluent, not into this builder's own fields, so later with
     * calls and build() must go through that fluent; a null fluent fails with NullPointerException
     * at the first with call.
     */
    public CapabilitySpecBuilder(CapabilitySpecFluent<?> fluent, CapabilitySpec instance, Boolean validationEnabled) {
        this.fluent = fluent;
        fluent.withCategory(instance.getCategory());
        fluent.withType(instance.getType());
        fluent.withVersion(instance.getVersion());
        fluent.withParameters(instance.getParameters());
        fluent.withParametersJson(instance.getParametersJson());
        this.validationEnabled = validationEnabled;
    }

    public CapabilitySpecBuilder(CapabilitySpec instance) {
        this(instance, true);
    }

    /**
     * Pointing fluent at this makes build() read the values this builder holds itself.
     */
    public CapabilitySpecBuilder(CapabilitySpec instance, Boolean validationEnabled) {
        this.fluent = this;
        this.withCategory(instance.getCategory());

        this.withType(instance.getType());

        this.withVersion(instance.getVersion());

        this.withParameters(instance.getParameters());

        this.withParametersJson(instance.getParametersJson());

        this.validationEnabled = validationEnabled;
    }

    /**
     * Each call returns a new CapabilitySpec from the fluent's current values, so the builder can
     * be changed and built again.
     */
    public CapabilitySpec build() {
        return new CapabilitySpec(fluent.getCategory(), fluent.getType(), fluent.getVersion(),
                fluent.getParameters(), fluent.getParametersJson());
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (null == o || this.getClass() != o.getClass()) return false;
        if (!super.equals(o)) {
            return false;
        } else {
            CapabilitySpecBuilder that = (CapabilitySpecBuilder)o;
            // A fluent that is this builder is skipped, because super.equals has already compared
            // those same fields.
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
