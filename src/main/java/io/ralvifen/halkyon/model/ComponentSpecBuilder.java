/*
 * Builds ComponentSpec values through a fluent object that holds each field until build() is
 * called. The constructors copy the nine fields of a starting instance (a fresh ComponentSpec when
 * none is given) into that fluent. The fluent is either a separate ComponentSpecFluent passed in,
 * or the builder itself, since the builder extends the fluent implementation. build() then reads
 * the fields back from the same fluent and passes them to the ComponentSpec constructor, so any
 * calls made on the fluent between construction and build() decide the result.
 */
package io.ralvifen.halkyon.model;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

import java.util.Objects;

public class ComponentSpecBuilder extends ComponentSpecFluentImpl<ComponentSpecBuilder>
    implements VisitableBuilder<ComponentSpec, ComponentSpecBuilder> {
  /**
   * Holds the object that build() reads from. It is set to this when no outside fluent is passed,
   * so with-calls on the builder feed build() directly.
   */
  ComponentSpecFluent<?> fluent;

  Boolean validationEnabled;

  public ComponentSpecBuilder() {
    this(Boolean.TRUE);
  }

  public ComponentSpecBuilder(Boolean validationEnabled) {
    this(new ComponentSpec(), validationEnabled);
  }

  public ComponentSpecBuilder(ComponentSpecFluent<?> fluent) {
    this(fluent, Boolean.TRUE);
  }

  public ComponentSpecBuilder(ComponentSpecFluent<?> fluent, Boolean validationEnabled) {
    this(fluent, new ComponentSpec(), validationEnabled);
  }

  public ComponentSpecBuilder(ComponentSpecFluent<?> fluent, ComponentSpec instance) {
    this(fluent, instance, Boolean.TRUE);
  }

  /**
   * Writes the instance's fields into the given fluent rather than into this builder, so later
   * changes must go through that fluent. A null fluent or a null instance throws
   * NullPointerException on the first call.
   */
  public ComponentSpecBuilder(ComponentSpecFluent<?> fluent, ComponentSpec instance, Boolean validationEnabled) {
    this.fluent = fluent;
    fluent.withDeploymentMode(instance.getDeploymentMode());
    fluent.withRuntime(instance.getRuntime());
    fluent.withVersion(instance.getVersion());
    fluent.withExposeService(instance.isExposeService());
    fluent.withPort(instance.getPort());
    fluent.withStorage(instance.getStorage());
    fluent.withEnvs(instance.getEnvs());
    fluent.withBuildConfig(instance.getBuildConfig());
    fluent.withCapabilities(instance.getCapabilities());
    this.validationEnabled = validationEnabled;
  }

  public ComponentSpecBuilder(ComponentSpec instance) {
    this(instance, Boolean.TRUE);
  }

  public ComponentSpecBuilder(ComponentSpec instance, Boolean validationEnabled) {
    this.fluent = this;
    this.withDeploymentMode(instance.getDeploymentMode());
    this.withRuntime(instance.getRuntime());
    this.withVersion(instance.getVersion());
    this.withExposeService(instance.isExposeService());
    this.withPort(instance.getPort());
    this.withStorage(instance.getStorage());
    this.withEnvs(instance.getEnvs());
    this.withBuildConfig(instance.getBuildConfig());
    this.withCapabilities(instance.getCapabilities());
    this.validationEnabled = validationEnabled;
  }

  @Override
  public ComponentSpec build() {
    // Each call produces a new ComponentSpec from the fluent's current values, so one builder can
    // be built again after further changes.
    ComponentSpec buildable = new ComponentSpec(fluent.getDeploymentMode(), fluent.getRuntime(), fluent.getVersion(),
        fluent.isExposeService(), fluent.getPort(), fluent.getStorage(), fluent.getEnvs(), fluent.getBuildConfig(),
        fluent.getCapabilities());
    return buildable;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o)
      return true;
    if (o == null || getClass() != o.getClass())
      return false;
    if (!super.equals(o))
      return false;
    ComponentSpecBuilder that = (ComponentSpecBuilder) o;
    // When the fluent is this builder, both branches skip the fluent check. That leaves
    // super.equals to compare the field values and avoids this builder calling equals on itself.
    if (fluent != null && fluent != this ? !fluent.equals(that.fluent)
        : that.fluent != null && fluent != this)
      return false;
    if (validationEnabled != null ? !validationEnabled.equals(that.validationEnabled) : that.validationEnabled != null)
      return false;
    return true;
  }

  @Override
  public int hashCode() {
    // A fluent that is this builder is left out, as in equals, so hashing does not recurse.
    return Objects.hash(fluent != this ? fluent : null, validationEnabled, super.hashCode());
  }
}
