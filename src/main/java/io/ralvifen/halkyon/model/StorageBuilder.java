/*
 * Builds Storage objects from a name, capacity and mode. The values live either in this builder's
 * inherited fields or in a separate StorageFluent passed in, and build reads them from whichever
 * fluent is set. Constructors that take no Storage start from an empty new Storage, and validation
 * defaults to true.
 */
package io.ralvifen.halkyon.model;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

import java.util.Objects;

public class StorageBuilder extends StorageFluentImpl<StorageBuilder> implements VisitableBuilder<Storage, StorageBuilder> {

    public StorageBuilder() {
        this(true);
    }

    public StorageBuilder(Boolean validationEnabled) {
        this(new Storage(), validationEnabled);
    }

    public StorageBuilder(StorageFluent<?> fluent) {
        this(fluent, true);
    }

    public StorageBuilder(StorageFluent<?> fluent, Boolean validationEnabled) {
        this(fluent, new Storage(), validationEnabled);
    }

    public StorageBuilder(StorageFluent<?> fluent, Storage instance) {
        this(fluent, instance, true);
    }

    /**
     * A null fluent or instance throws NullPointerException here. The values go to fluent, leaving
     * this builder's own fields empty.
     */
    public StorageBuilder(StorageFluent<?> fluent, Storage instance, Boolean validationEnabled) {
        this.fluent = fluent;
        fluent.withName(instance.getName());

        fluent.withCapacity(instance.getCapacity());

        fluent.withMode(instance.getMode());

        this.validationEnabled = validationEnabled;
    }

    public StorageBuilder(Storage instance) {
        this(instance, true);
    }

    public StorageBuilder(Storage instance, Boolean validationEnabled) {
        this.fluent = this;
        withName(instance.getName());

        withCapacity(instance.getCapacity());

        withMode(instance.getMode());

        this.validationEnabled = validationEnabled;
    }

    StorageFluent<?> fluent;
    Boolean validationEnabled;

    /**
     * Passes the three values in the order name, capacity, mode, which must match the order of the
     * Storage constructor's parameters.
     */
    public Storage build() {
        return new Storage(fluent.getName(), fluent.getCapacity(), fluent.getMode());
    }


    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        StorageBuilder that = (StorageBuilder) o;
        if (fluent != null && fluent != this ?!fluent.equals(that.fluent): that.fluent != null && fluent != this) return false;
        if (validationEnabled != null ? !validationEnabled.equals(that.validationEnabled) : that.validationEnabled != null) return false;
            return true;
    }

    /**
     * Replaces a fluent that is this builder with null, matching the rule in equals, so hashing
     * never recurses into this object.
     */
    public int hashCode() {
        return Objects.hash(fluent != this ? fluent : null, validationEnabled, super.hashCode());
    }


}
