/*
 * Declares chainable accessors for the three string properties of a storage: name, capacity and
 * mode. Each property has a getter, a setter returning the self type A, a has-check, and three
 * withNew overloads taking a String, StringBuilder or StringBuffer.
 */
package io.ralvifen.halkyon.model;

import io.fabric8.kubernetes.api.builder.Fluent;

public interface StorageFluent<A extends StorageFluent<A>> extends Fluent<A> {

    String getName();

    A withName(String name);

    Boolean hasName();

    A withNewName(String name);

    A withNewName(StringBuilder name);

    A withNewName(StringBuffer name);

    String getCapacity();

    A withCapacity(String capacity);

    Boolean hasCapacity();

    A withNewCapacity(String capacity);

    A withNewCapacity(StringBuilder capacity);

    A withNewCapacity(StringBuffer capacity);

    String getMode();

    A withMode(String mode);

    Boolean hasMode();

    A withNewMode(String mode);

    A withNewMode(StringBuilder mode);

    A withNewMode(StringBuffer mode);
}
