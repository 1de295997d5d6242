/*
 * Assembles a RequiredCapabilityConfig through the fluent setters inherited from
 * RequiredCapabilityConfigFluentImpl. Each constructor copies project, attributes, name, category,
 * type, boundTo, autoBindable and parameters from a source instance into a target fluent. That
 * target is either this builder itself or a fluent passed in by the caller. build() then reads the
 * target's current values and passes them to an EditableRequiredCapabilityConfig constructor, so
 * with... calls made on the target after construction shape the result. Constructors without a
 * flag store validationEnabled as true, and build() does not read it.
 */
package io.ralvifen.halkyon.config;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

import java.util.Objects;

public class RequiredCapabilityConfigBuilder extends RequiredCapabilityConfigFluentImpl<RequiredCapabilityConfigBuilder> implements VisitableBuilder<RequiredCapabilityConfig,RequiredCapabilityConfigBuilder> {
    /**
     * Target that build() reads from. It is this builder when constructed from an instance alone,
     * otherwise the fluent the caller supplied.
     */
    RequiredCapabilityConfigFluent<?> fluent;
    /**
     * Stored by every constructor and compared in equals and hashCode only.
     */
    Boolean validationEnabled;
    public RequiredCapabilityConfigBuilder() {
        // Chains down to the instance-only constructor with a fresh RequiredCapabilityConfig, so
        // that object's values replace the inherited field defaults.
        this(true);
    }
    public RequiredCapabilityConfigBuilder(Boolean validationEnabled) {
        this(new RequiredCapabilityConfig(), validationEnabled);
    }
    public RequiredCapabilityConfigBuilder(RequiredCapabilityConfigFluent<?> fluent) {
        this(fluent, true);
    }
    public RequiredCapabilityConfigBuilder(RequiredCapabilityConfigFluent<?> fluent,Boolean validationEnabled) {
        // A fresh RequiredCapabilityConfig supplies the values, so whatever the given fluent
        // already held is overwritten.
        this(fluent, new RequiredCapabilityConfig(), validationEnabled);
    }
    public RequiredCapabilityConfigBuilder(RequiredCapabilityConfigFluent<?> fluent,RequiredCapabilityConfig instance) {
        this(fluent, instance, true);
    }
    public RequiredCapabilityConfigBuilder(RequiredCapabilityConfigFluent<?> fluent,RequiredCapabilityConfig instance,Boolean validationEnabled) {
        // Values are copied into the supplied fluent, not into this builder's inherited fields,
        // which keep their defaults and are ignored by build().
        this.fluent = fluent;
        fluent.withProject(instance.getProject());
        fluent.withAttributes(instance.getAttributes());
        fluent.withName(instance.getName());
        fluent.withCategory(instance.getCategory());
        fluent.withType(instance.getType());
        fluent.withBoundTo(instance.getBoundTo());
        fluent.withAutoBindable(instance.isAutoBindable());
        fluent.withParameters(instance.getParameters());
        this.validationEnabled = validationEnabled;
    }
    public RequiredCapabilityConfigBuilder(RequiredCapabilityConfig instance) {
        this(instance, true);
    }
    public RequiredCapabilityConfigBuilder(RequiredCapabilityConfig instance,Boolean validationEnabled) {
        // Self-targeting: with... calls made on this builder afterwards feed directly into
        // build().
        this.fluent = this;
        // withParameters wraps each Parameter in a new ParameterBuilder, so the builder holds its
        // own entries rather than the caller's array.
        this.withProject(instance.getProject());
        this.withAttributes(instance.getAttributes());
        this.withName(instance.getName());
        this.withCategory(instance.getCategory());
        this.withType(instance.getType());
        this.withBoundTo(instance.getBoundTo());
        this.withAutoBindable(instance.isAutoBindable());
        this.withParameters(instance.getParameters());
        this.validationEnabled = validationEnabled;
    }
    @Override
    public EditableRequiredCapabilityConfig build() {
        // Parameters come from getParameters(), which builds a Parameter from each stored
        // ParameterBuilder on every call.
        return new EditableRequiredCapabilityConfig(fluent.getProject(), fluent.getAttributes(), fluent.getName(), fluent.getCategory(), fluent.getType(), fluent.getBoundTo(), fluent.isAutoBindable(), fluent.getParameters());
    }
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        RequiredCapabilityConfigBuilder that = (RequiredCapabilityConfigBuilder) o;
        // A fluent that is this builder is skipped here, because its state is already covered by
        // super.equals.
        if (fluent != null &&
                fluent != this ? !this.fluent.equals(that.fluent) : that.fluent != null &&
                fluent != this) return false;
        if (validationEnabled != null ? !validationEnabled.equals(that.validationEnabled) : that.validationEnabled != null) return false;
        return true;
    }
    @Override
    public int hashCode() {
        // A self-referencing fluent is replaced by null, since hashing it would call this method
        // again without end.
        return Objects.hash(fluent != this ? fluent : null, validationEnabled, super.hashCode());
    }
}
