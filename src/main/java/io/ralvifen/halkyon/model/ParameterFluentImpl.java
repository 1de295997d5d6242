/*
 * Holds a name and a value as a chainable builder step. Each with-method stores its argument and
 * returns this cast to the self type A, so chained calls on a subclass keep that subclass type.
 * The copy constructor fills both fields from a Parameter, and equals and hashCode compare only
 * these two fields.
 */
package io.ralvifen.halkyon.model;

import io.fabric8.kubernetes.api.builder.BaseFluent;

import java.util.Objects;

public class ParameterFluentImpl<A extends ParameterFluent<A>> extends BaseFluent<A> implements ParameterFluent<A> {

    private String name;
    private String value;

    public ParameterFluentImpl() {
    }

    /**
     * Reads both getters of instance, so a null instance throws NullPointerException.
     */
    public ParameterFluentImpl(Parameter instance) {
          withName(instance.getName());
          withValue(instance.getValue());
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
     * Copies the argument into a new String first, so a null argument throws NullPointerException
     * from the String constructor instead of clearing the name the way withName(null) does.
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

    public String getValue() {
        return this.value;
    }

    public A withValue(String value) {
        this.value = value;
        return (A) this;
    }

    public Boolean hasValue() {
        return this.value != null;
    }

    public A withNewValue(String value) {
        return withValue(new String(value));
    }

    public A withNewValue(StringBuilder value) {
        return withValue(new String(value));
    }

    public A withNewValue(StringBuffer value) {
        return withValue(new String(value));
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        // Because the exact class must match, a subclass instance never equals a plain
        // ParameterFluentImpl, even with the same name and value.
        if (o == null || getClass() != o.getClass()) return false;
        ParameterFluentImpl that = (ParameterFluentImpl) o;
        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        if (value != null ? !value.equals(that.value) : that.value != null) return false;
            return true;
    }

    public int hashCode() {
        return Objects.hash(name, value);
    }


}
