/*
 * Builds EditableLinkConfig values from the state held in a LinkConfigFluent. That fluent is
 * either this builder itself, when the constructor gets no fluent, or an outside fluent that the
 * constructor fills from a LinkConfig. build then reads the values back from the same fluent.
 */
package io.ralvifen.halkyon.config;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class LinkConfigBuilder extends LinkConfigFluentImpl<LinkConfigBuilder> implements VisitableBuilder<LinkConfig, LinkConfigBuilder> {
    LinkConfigFluent<?> fluent;
    Boolean validationEnabled;

    public LinkConfigBuilder() {
        this(true);
    }

    public LinkConfigBuilder(Boolean validationEnabled) {
        this(new LinkConfig(), validationEnabled);
    }

    public LinkConfigBuilder(LinkConfigFluent<?> fluent) {
        this(fluent, true);
    }

    public LinkConfigBuilder(LinkConfigFluent<?> fluent, Boolean validationEnabled) {
        // A fluent passed without an instance gets a blank LinkConfig's values written into it, so
        // any name, type, ref or envs it held before are overwritten.
        this(fluent, new LinkConfig(), validationEnabled);
    }

    public LinkConfigBuilder(LinkConfigFluent<?> fluent, LinkConfig instance) {
        this(fluent, instance, true);
    }

    public LinkConfigBuilder(LinkConfigFluent<?> fluent, LinkConfig instance, Boolean validationEnabled) {
        this.fluent = fluent;
        // Each field is copied into the outside fluent. withEnvs replaces the fluent's current env
        // list rather than adding to it.
        fluent.withProject(instance.getProject());

        fluent.withAttributes(instance.getAttributes());

        fluent.withName(instance.getName());

        fluent.withComponentName(instance.getComponentName());

        fluent.withType(instance.getType());

        fluent.withRef(instance.getRef());

        fluent.withEnvs(instance.getEnvs());

        this.validationEnabled = validationEnabled;
    }

    public LinkConfigBuilder(LinkConfig instance) {
        this(instance, true);
    }

    public LinkConfigBuilder(LinkConfig instance, Boolean validationEnabled) {
        // Pointing fluent at this makes build read the fields this builder inherits from
        // LinkConfigFluentImpl.
        this.fluent = this;
        this.withProject(instance.getProject());
        this.withAttributes(instance.getAttributes());
        this.withName(instance.getName());
        this.withComponentName(instance.getComponentName());
        this.withType(instance.getType());
        this.withRef(instance.getRef());
        this.withEnvs(instance.getEnvs());
        this.validationEnabled = validationEnabled;
    }

    @Override
    public EditableLinkConfig build() {
        // Each call returns a new config. For a self-backed builder, getEnvs builds a fresh Env
        // from every stored EnvBuilder.
        return new EditableLinkConfig(fluent.getProject(), fluent.getAttributes(), fluent.getName(), fluent.getComponentName(), fluent.getType(), fluent.getRef(), fluent.getEnvs());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        LinkConfigBuilder that = (LinkConfigBuilder) o;
        // A self-backed builder skips the fluent comparison, because fluent.equals(that.fluent)
        // would call this same method again and recurse until the stack overflows. In that case
        // its field state is compared by super.equals.
        if (fluent != null && fluent != this ? !fluent.equals(that.fluent) : that.fluent != null && fluent != this) return false;
        if (validationEnabled != null ? !validationEnabled.equals(that.validationEnabled) : that.validationEnabled != null) return false;

        return true;
    }
}
