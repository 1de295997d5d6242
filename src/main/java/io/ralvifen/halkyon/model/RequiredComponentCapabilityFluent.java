/*
 * Adds the boundTo string and the autoBindable flag to the component capability fluent;
 * RequiredComponentCapabilityBuilder copies both and passes them to the object it builds.
 */
package io.ralvifen.halkyon.model;

public interface RequiredComponentCapabilityFluent<A extends RequiredComponentCapabilityFluent<A>> extends ComponentCapabilityFluent<A> {

    String getBoundTo();

    A withBoundTo(String boundTo);

    Boolean hasBoundTo();

    A withNewBoundTo(String boundTo);

    A withNewBoundTo(StringBuilder boundTo);

    A withNewBoundTo(StringBuffer boundTo);

    boolean isAutoBindable();

    A withAutoBindable(boolean autoBindable);

    Boolean hasAutoBindable();
}
