/*
 * Extends the component capability fluent with a boundTo string and a primitive autoBindable flag,
 * each set by a with-method that returns the self type A for chaining. The copy constructor fills
 * all five properties from a RequiredComponentCapability, three of them through inherited setters.
 * equals and hashCode add the two new fields to the parent's comparison.
 */
package io.ralvifen.halkyon.model;

import java.util.Objects;

public class RequiredComponentCapabilityFluentImpl<A extends RequiredComponentCapabilityFluent<A>> extends ComponentCapabilityFluentImpl<A> implements RequiredComponentCapabilityFluent<A> {

    private String boundTo;
    /**
     * Being primitive, it starts false and can never be unset.
     */
    private boolean autoBindable;

    public RequiredComponentCapabilityFluentImpl() {
    }

    public RequiredComponentCapabilityFluentImpl(RequiredComponentCapability instance) {
          withName(instance.getName());
          withSpec(instance.getSpec());
          withParameters(instance.getParameters());
          withBoundTo(instance.getBoundTo());
          withAutoBindable(instance.isAutoBindable());
    }

    public String getBoundTo() {
        return this.boundTo;
    }

    public A withBoundTo(String boundTo) {
        this.boundTo = boundTo;
        return (A) this;
    }

    public Boolean hasBoundTo() {
        return this.boundTo != null;
    }

    public A withNewBoundTo(String boundTo) {
        return withBoundTo(new String(boundTo));
    }

    public A withNewBoundTo(StringBuilder boundTo) {
        return withBoundTo(new String(boundTo));
    }

    public A withNewBoundTo(StringBuffer boundTo) {
        return withBoundTo(new String(boundTo));
    }

    public boolean isAutoBindable() {
        return this.autoBindable;
    }

    public A withAutoBindable(boolean autoBindable) {
        this.autoBindable = autoBindable;
        return (A) this;
    }

    /**
     * Always true because a primitive boolean has no unset state; a false flag still counts as
     * present.
     */
    public Boolean hasAutoBindable() {
        return true;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Checks the parent's fields first, then the two fields held here.
        if (!super.equals(o)) return false;
        RequiredComponentCapabilityFluentImpl that = (RequiredComponentCapabilityFluentImpl) o;
        if (boundTo != null ? !boundTo.equals(that.boundTo) : that.boundTo != null) return false;
        if (autoBindable != that.autoBindable) return false;
            return true;
    }

    public int hashCode() {
        return Objects.hash(boundTo, autoBindable, super.hashCode());
    }


}
