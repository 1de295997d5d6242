/*
 * Names the accessors of the fluent a ParameterBuilder fills; the builder itself calls only
 * withName, withValue, getName and getValue, not the has or withNew forms.
 */
package io.ralvifen.halkyon.model;

import io.fabric8.kubernetes.api.builder.Fluent;

/**
 * Fluent setters for a parameter's name and value.
 */
public interface ParameterFluent<A extends ParameterFluent<A>> extends Fluent<A> {

    String getName();

    A withName(String name);

    Boolean hasName();

    A withNewName(String name);

    A withNewName(StringBuilder name);

    A withNewName(StringBuffer name);

    String getValue();

    A withValue(String value);

    Boolean hasValue();

    A withNewValue(String value);

    A withNewValue(StringBuilder value);

    A withNewValue(StringBuffer value);
}
