/*
 * Builds LinkSpec objects from a LinkSpecFluent whose componentName, type, ref and envs are first
 * copied from an existing instance. The fluent is either this builder itself or an outer fluent
 * passed in, and build reads from whichever one it holds.
 */
package io.ralvifen.halkyon.model;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class LinkSpecBuilder extends LinkSpecFluentImpl<LinkSpecBuilder> implements VisitableBuilder<LinkSpec, LinkSpecBuilder> {

	/**
	 * Either this builder or an outer fluent; both build and equals depend on which one it is.
	 */
	LinkSpecFluent<?> fluent;
	Boolean validationEnabled;

	public LinkSpecBuilder() {
		this(Boolean.TRUE);
	}

	public LinkSpecBuilder(Boolean validationEnabled) {
		this(new LinkSpec(), validationEnabled);
	}

	public LinkSpecBuilder(LinkSpecFluent<?> fluent) {
		this(fluent, Boolean.TRUE);
	}

	public LinkSpecBuilder(LinkSpecFluent<?> fluent, Boolean validationEnabled) {
		this(fluent, new LinkSpec(), validationEnabled);
	}

	public LinkSpecBuilder(LinkSpecFluent<?> fluent, LinkSpec instance) {
		this(fluent, instance, Boolean.TRUE);
	}

	/**
	 * Writes the instance's values into the outer fluent, not into this builder's own fields,
	 * which keep their defaults.
	 */
	public LinkSpecBuilder(LinkSpecFluent<?> fluent, LinkSpec instance, Boolean validationEnabled) {
		this.fluent = fluent;
		fluent.withComponentName(instance.getComponentName());

		fluent.withType(instance.getType());

		fluent.withRef(instance.getRef());

		fluent.withEnvs(instance.getEnvs());

		this.validationEnabled = validationEnabled;
	}

	public LinkSpecBuilder(LinkSpec instance) {
		this(instance, Boolean.TRUE);
	}

	public LinkSpecBuilder(LinkSpec instance, Boolean validationEnabled) {
		this.fluent = this;
		this.withComponentName(instance.getComponentName());

		this.withType(instance.getType());

		this.withRef(instance.getRef());

		this.withEnvs(instance.getEnvs());

		this.validationEnabled = validationEnabled;
	}

	public LinkSpec build() {
		return new LinkSpec(fluent.getComponentName(), fluent.getType(), fluent.getRef(), fluent.getEnvs());
	}

	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;
		if (!super.equals(o))
			return false;

		LinkSpecBuilder that = (LinkSpecBuilder) o;
		// When fluent is this builder, the comparison is skipped. super.equals has already
		// compared the fields, and fluent.equals(that.fluent) would call this method again without
		// end.
		if (fluent != null && fluent != this ? !fluent.equals(that.fluent)
				: that.fluent != null && fluent != this)
			return false;
		if (validationEnabled != null ? !validationEnabled.equals(that.validationEnabled)
				: that.validationEnabled != null)
			return false;
		return true;
	}
}
