/*
 * Builds RequiredComponentCapability objects from five properties: name, spec, parameters, boundTo
 * and autoBindable. The properties are held in a fluent, which is either this builder, using its
 * inherited fields, or a separate RequiredComponentCapabilityFluent passed to a constructor. Each
 * constructor chain copies all five properties from an instance into that fluent and records the
 * validation flag. When no instance is given, a fresh empty RequiredComponentCapability supplies
 * the values, and validation defaults to true.
 */
package io.ralvifen.halkyon.model;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

import java.util.Objects;

public class RequiredComponentCapabilityBuilder extends RequiredComponentCapabilityFluentImpl<RequiredComponentCapabilityBuilder> implements VisitableBuilder<RequiredComponentCapability, RequiredComponentCapabilityBuilder> {

    public RequiredComponentCapabilityBuilder() {
        this(true);
    }

    public RequiredComponentCapabilityBuilder(Boolean validationEnabled) {
        this(new RequiredComponentCapability(), validationEnabled);
    }

    public RequiredComponentCapabilityBuilder(RequiredComponentCapabilityFluent<?> fluent) {
        this(fluent, true);
    }

    public RequiredComponentCapabilityBuilder(RequiredComponentCapabilityFluent<?> fluent, Boolean validationEnabled) {
        this(fluent, new RequiredComponentCapability(), validationEnabled);
    }

    public RequiredComponentCapabilityBuilder(RequiredComponentCapabilityFluent<?> fluent, RequiredComponentCapability instance) {
        this(fluent, instance, true);
    }

    /**
     * The copied values go to the external fluent rather than to this builder, so the builder's
     * own inherited fields stay at their defaults and build reads only from fluent.
     */
    public RequiredComponentCapabilityBuilder(RequiredComponentCapabilityFluent<?> fluent, RequiredComponentCapability instance, Boolean validationEnabled) {
        this.fluent = fluent;
        fluent.withName(instance.getName());

        fluent.withSpec(instance.getSpec());

        fluent.withParameters(instance.getParameters());

        fluent.withBoundTo(instance.getBoundTo());

        fluent.withAutoBindable(instance.isAutoBindable());

        this.validationEnabled = validationEnabled;
    }

    public RequiredComponentCapabilityBuilder(RequiredComponentCapability instance) {
        this(instance, true);
    }

    public RequiredComponentCapabilityBuilder(RequiredComponentCapability instance, Boolean validationEnabled) {
        // Pointing fluent at this makes build read back the values that the inherited with-methods
        // below store in this object.
        this.fluent = this;
        withName(instance.getName());

        withSpec(instance.getSpec());

        withParameters(instance.getParameters());

        withBoundTo(instance.getBoundTo());

        withAutoBindable(instance.isAutoBindable());

        this.validationEnabled = validationEnabled;
    }

    RequiredComponentCapabilityFluent<?> fluent;
    Boolean validationEnabled;

    /**
     * Each call makes a new RequiredComponentCapability from whatever the fluent holds at that
     * moment, so one builder can build again after some fields change.
     */
    public RequiredComponentCapability build() {
        return new RequiredComponentCapability(fluent.getName(), fluent.getSpec(), fluent.getParameters(), fluent.getBoundTo(), fluent.isAutoBindable());
    }


    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        RequiredComponentCapabilityBuilder that = (RequiredComponentCapabilityBuilder) o;
        // A fluent that is this builder is skipped, since comparing it would call this equals
        // again without end. Otherwise the two fluents must be equal or both null.
        if (fluent != null && fluent != this ?!fluent.equals(that.fluent): that.fluent != null && fluent != this) return false;
        if (validationEnabled != null ? !validationEnabled.equals(that.validationEnabled) : that.validationEnabled != null) return false;
            return true;
    }

    public int hashCode() {
        // A fluent that is this builder is left out, as in equals, so hashing does not recurse.
        return Objects.hash(fluent != this ? fluent : null, validationEnabled, super.hashCode());
    }


}
