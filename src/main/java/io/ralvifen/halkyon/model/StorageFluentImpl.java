/*
 * Stores a storage's name, capacity and mode as plain strings and implements the StorageFluent
 * accessors over them. Each setter returns this cast to A, so chains keep the subclass type;
 * StorageBuilder depends on this as StorageFluentImpl of StorageBuilder. Values are not checked,
 * so any string or null is accepted, and the has-methods report only whether a field is non-null.
 */
package io.ralvifen.halkyon.model;

import io.fabric8.kubernetes.api.builder.BaseFluent;

import java.util.Objects;

public class StorageFluentImpl<A extends StorageFluent<A>> extends BaseFluent<A> implements StorageFluent<A> {

    private String name;
    private String capacity;
    private String mode;

    public StorageFluentImpl() {
    }

    /**
     * Reads the three getters of instance, so a null instance throws NullPointerException; a
     * Storage with null fields leaves those fields null here.
     */
    public StorageFluentImpl(Storage instance) {
          withName(instance.getName());
          withCapacity(instance.getCapacity());
          withMode(instance.getMode());
    }

    public String getName() {
        return this.name;
    }

    public A withName(String name) {
        this.name = name;
        return (A) this;
    }

    public Boolean hasName() {
        return this.name != null;
    }

    /**
     * Unlike withName, a null argument throws NullPointerException from the String constructor
     * instead of clearing the field.
     */
    public A withNewName(String name) {
        return withName(new String(name));
    }

    public A withNewName(StringBuilder name) {
        return withName(new String(name));
    }

    public A withNewName(StringBuffer name) {
        return withName(new String(name));
    }

    public String getCapacity() {
        return this.capacity;
    }

    public A withCapacity(String capacity) {
        this.capacity = capacity;
        return (A) this;
    }

    public Boolean hasCapacity() {
        return this.capacity != null;
    }

    public A withNewCapacity(String capacity) {
        return withCapacity(new String(capacity));
    }

    /**
     * For example, a StringBuilder sb holding "1Gi" stores a separate String "1Gi", so later edits
     * to sb do not change capacity.
     */
    public A withNewCapacity(StringBuilder capacity) {
        return withCapacity(new String(capacity));
    }

    public A withNewCapacity(StringBuffer capacity) {
        return withCapacity(new String(capacity));
    }

    public String getMode() {
        return this.mode;
    }

    public A withMode(String mode) {
        this.mode = mode;
        return (A) this;
    }

    public Boolean hasMode() {
        return this.mode != null;
    }

    public A withNewMode(String mode) {
        return withMode(new String(mode));
    }

    public A withNewMode(StringBuilder mode) {
        return withMode(new String(mode));
    }

    public A withNewMode(StringBuffer mode) {
        return withMode(new String(mode));
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        // Because the exact class must match, a StorageBuilder never equals a plain
        // StorageFluentImpl holding the same three values.
        if (o == null || getClass() != o.getClass()) return false;
        StorageFluentImpl that = (StorageFluentImpl) o;
        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        if (capacity != null ? !capacity.equals(that.capacity) : that.capacity != null) return false;
        if (mode != null ? !mode.equals(that.mode) : that.mode != null) return false;
            return true;
    }

    public int hashCode() {
        // Uses the same three fields as equals.
        return Objects.hash(name, capacity, mode);
    }


}
