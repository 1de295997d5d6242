/*
 * Holds the mutable state behind capability spec builders: four strings and an ordered list of
 * ParameterBuilder objects, one per parameter. Every parameter change updates two lists in the
 * same order, the parameters field and the "parameters" list in BaseFluent's _visitables, so the
 * two stay in step. Parameters enter as Parameter values and are wrapped in new ParameterBuilder
 * objects, and reading them back builds fresh Parameter objects. Editing one parameter goes
 * through ParametersNestedImpl, which works on a copy and writes it back with setToParameters when
 * and() is called.
 */
package io.ralvifen.halkyon.model;

import io.fabric8.kubernetes.api.builder.BaseFluent;
import io.fabric8.kubernetes.api.builder.Nested;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

/**
 * A is the concrete fluent type; each setter casts this to A so a chain keeps that type.
 */
public class CapabilitySpecFluentImpl<A extends CapabilitySpecFluent<A>> extends BaseFluent<A> implements CapabilitySpecFluent<A> {
    private String category;
    private String type;
    private String version;
    /**
     * Holds one ParameterBuilder per parameter, in order; it starts empty rather than null, and
     * its contents and order match _visitables.get("parameters").
     */
    private List<ParameterBuilder> parameters = new ArrayList<ParameterBuilder>();
    private String parametersJson;

    public CapabilitySpecFluentImpl() {
    }

    public CapabilitySpecFluentImpl(CapabilitySpec instance) {
        this.withCategory(instance.getCategory());
        this.withType(instance.getType());
        this.withVersion(instance.getVersion());
        this.withParameters(instance.getParameters());
        this.withParametersJson(instance.getParametersJson());
    }

    public String getCategory() {
        return this.category;
    }

    public A withCategory(String category) {
        this.category = category;
        return (A)this;
    }

    public Boolean hasCategory() {
        return null != this.category;
    }

    /**
     * new String copies the text; a null argument throws NullPointerException, unlike
     * withCategory, which accepts null.
     */
    public A withNewCategory(String value) {
        return this.withCategory(new String(value));
    }

    public A withNewCategory(StringBuilder value) {
        return this.withCategory(new String(value));
    }

    public A withNewCategory(StringBuffer value) {
        return this.withCategory(new String(value));
    }

    public String getType() {
        return this.type;
    }

    public A withType(String type) {
        this.type = type;
        return (A)this;
    }

    public Boolean hasType() {
        return null != this.type;
    }

    public A withNewType(String value) {
        return this.withType(new String(value));
    }

    public A withNewType(StringBuilder value) {
        return this.withType(new String(value));
    }

    public A withNewType(StringBuffer value) {
        return this.withType(new String(value));
    }

    public String getVersion() {
        return this.version;
    }

    public A withVersion(String version) {
        this.version = version;
        return (A)this;
    }

    public Boolean hasVersion() {
        return null != this.version;
    }

    public A withNewVersion(String value) {
        return this.withVersion(new String(value));
    }

    public A withNewVersion(StringBuilder value) {
        return this.withVersion(new String(value));
    }

    public A withNewVersion(StringBuffer value) {
        return this.withVersion(new String(value));
    }

    /**
     * Replaces the whole list; a null array leaves it empty.
     */
    public A withParameters(Parameter... parameters) {
        // Old builders are removed from the visitables list as well, before clearing, so no stale
        // entries are left there.
        if (null != this.parameters) {
            this._visitables.get("parameters").removeAll(this.parameters);
            this.parameters.clear();
        }

        if (null != parameters) {
            for (Parameter item : parameters) {
                // Each item goes through addToParameters, so it is wrapped and registered in both
                // lists.
                this.addToParameters(item);
            }
        }

        return (A)this;
    }

    /**
     * Gives the same result as buildParameters: each call builds new Parameter objects, so
     * changing them does not change this fluent.
     */
    @Deprecated
    public Parameter[] getParameters() {
        int size = null != this.parameters ? this.parameters.size() : 0;
        Parameter[] result = new Parameter[size];
        if (size == 0) {
            return result;
        } else {
            int index = 0;

            for(ParameterBuilder builder : parameters) {
                result[index++] = builder.build();
            }

            return result;
        }
    }

    /**
     * An empty list gives a zero-length array, never null.
     */
    public Parameter[] buildParameters() {
        int size = null != this.parameters ? this.parameters.size() : 0;
        Parameter[] result = new Parameter[size];
        if (size == 0) {
            return result;
        } else {
            int index = 0;

            for(ParameterBuilder builder : parameters) {
                result[index++] = builder.build();
            }

            return result;
        }
    }

    public Parameter buildParameter(int index) {
        // Throws if the index is out of range.
        return this.parameters.get(index).build();
    }

    public Parameter buildFirstParameter() {
        // On an empty list, get throws IndexOutOfBoundsException.
        return this.parameters.get(0).build();
    }

    /**
     * With size 0 the index is -1, so get throws IndexOutOfBoundsException.
     */
    public Parameter buildLastParameter() {
        return this.parameters.get(this.parameters.size() - 1).build();
    }

    /**
     * Returns the first match in list order, or null when nothing matches.
     */
    public Parameter buildMatchingParameter(Predicate<ParameterBuilder> predicate) {
        for(ParameterBuilder item : parameters) {
            if (predicate.test(item)) {
                return item.build();
            }
        }

        return null;
    }

    public Boolean hasMatchingParameter(Predicate<ParameterBuilder> predicate) {
        for(ParameterBuilder item : parameters) {
            if (predicate.test(item)) {
                return true;
            }
        }

        return false;
    }

    /**
     * A negative index appends; otherwise the builder is inserted at that index, shifting later
     * ones right, and an index above the size throws IndexOutOfBoundsException. Example: with 2
     * parameters, index -1 puts the new one at position 2, and index 0 puts it first.
     */
    public A addToParameters(int index, Parameter item) {
        if (null == this.parameters) {
            this.parameters = new ArrayList();
        }

        ParameterBuilder builder = new ParameterBuilder(item);
        // The visitables list is updated first, so an out-of-range index throws before the
        // parameters list changes.
        this._visitables.get("parameters").add(index >= 0 ? index : this._visitables.get("parameters").size(), builder);
        this.parameters.add(index >= 0 ? index : this.parameters.size(), builder);
        return (A)this;
    }

    /**
     * Replaces the parameter at index when it is in range and otherwise appends. Example: with 2
     * parameters, index 1 replaces the second, while index 5 or -1 adds a third at position 2.
     */
    public A setToParameters(int index, Parameter item) {
        if (null == this.parameters) {
            this.parameters = new ArrayList();
        }

        ParameterBuilder builder = new ParameterBuilder(item);
        if (index >= 0 && index < this._visitables.get("parameters").size()) {
            this._visitables.get("parameters").set(index, builder);
        } else {
            this._visitables.get("parameters").add(builder);
        }

        if (index >= 0 && index < this.parameters.size()) {
            this.parameters.set(index, builder);
        } else {
            this.parameters.add(builder);
        }

        return (A)this;
    }

    /**
     * Each item gets its own new builder, so duplicates are kept as separate entries; a null array
     * throws NullPointerException.
     */
    public A addToParameters(Parameter... items) {
        if (null == this.parameters) {
            this.parameters = new ArrayList();
        }

        for(Parameter item : items) {
            ParameterBuilder builder = new ParameterBuilder(item);
            this._visitables.get("parameters").add(builder);
            this.parameters.add(builder);
        }

        return (A)this;
    }

    public A addAllToParameters(Collection<Parameter> items) {
        if (null == this.parameters) {
            this.parameters = new ArrayList();
        }

        for(Parameter item : items) {
            ParameterBuilder builder = new ParameterBuilder(item);
            this._visitables.get("parameters").add(builder);
            this.parameters.add(builder);
        }

        return (A)this;
    }

    /**
     * Each item is wrapped in a new builder and removed through List.remove, which drops only the
     * first stored builder equal to it under ParameterBuilder.equals; an item with no equal entry
     * changes nothing.
     */
    public A removeFromParameters(Parameter... items) {
        for(Parameter item : items) {
            ParameterBuilder builder = new ParameterBuilder(item);
            this._visitables.get("parameters").remove(builder);
            if (null != this.parameters) {
                this.parameters.remove(builder);
            }
        }

        return (A)this;
    }

    public A removeAllFromParameters(Collection<Parameter> items) {
        for(Parameter item : items) {
            ParameterBuilder builder = new ParameterBuilder(item);
            this._visitables.get("parameters").remove(builder);
            if (null != this.parameters) {
                this.parameters.remove(builder);
            }
        }

        return (A)this;
    }

    /**
     * Removal goes through the iterator so the list can shrink while it is being walked; from the
     * visitables list it removes the first entry equal to the matched builder.
     */
    public A removeMatchingFromParameters(Predicate<ParameterBuilder> predicate) {
        if (null == this.parameters) {
            return (A)this;
        } else {
            Iterator<ParameterBuilder> each = this.parameters.iterator();
            List visitables = this._visitables.get("parameters");

            while(each.hasNext()) {
                ParameterBuilder builder = each.next();
                if (predicate.test(builder)) {
                    visitables.remove(builder);
                    each.remove();
                }
            }

            return (A)this;
        }
    }

    public Boolean hasParameters() {
        // False both for a null list and for an empty one.
        return null != this.parameters && !this.parameters.isEmpty();
    }

    public A addNewParameter(String name, String value) {
        return this.addToParameters(new Parameter(name, value));
    }

    /**
     * The editor starts from an empty ParameterBuilder with index -1, so and() appends.
     */
    public ParametersNested<A> addNewParameter() {
        return new ParametersNestedImpl();
    }

    /**
     * Index -1 makes and() append the edited copy rather than replace an entry.
     */
    public ParametersNested<A> addNewParameterLike(Parameter item) {
        return new ParametersNestedImpl(-1, item);
    }

    public ParametersNested<A> setNewParameterLike(int index, Parameter item) {
        return new ParametersNestedImpl(index, item);
    }

    /**
     * Edits a built copy of the parameter at index, and and() writes it back to that position. A
     * negative index passes the size check and then throws IndexOutOfBoundsException from
     * buildParameter.
     */
    public ParametersNested<A> editParameter(int index) {
        if (this.parameters.size() <= index) {
            throw new RuntimeException("Can't edit parameters. Index exceeds size.");
        } else {
            return this.setNewParameterLike(index, this.buildParameter(index));
        }
    }

    public ParametersNested<A> editFirstParameter() {
        if (this.parameters.size() == 0) {
            throw new RuntimeException("Can't edit first parameters. The list is empty.");
        } else {
            return this.setNewParameterLike(0, this.buildParameter(0));
        }
    }

    public ParametersNested<A> editLastParameter() {
        int index = this.parameters.size() - 1;
        if (index < 0) {
            throw new RuntimeException("Can't edit last parameters. The list is empty.");
        } else {
            return this.setNewParameterLike(index, this.buildParameter(index));
        }
    }

    /**
     * Only the first matching parameter is edited; the predicate sees the stored builders, while
     * the editor gets a built copy.
     */
    public ParametersNested<A> editMatchingParameter(Predicate<ParameterBuilder> predicate) {
        int index = -1;

        for(int i = 0; i < this.parameters.size(); ++i) {
            if (predicate.test(this.parameters.get(i))) {
                index = i;
                break;
            }
        }

        if (index < 0) {
            throw new RuntimeException("Can't edit matching parameters. No match found.");
        } else {
            return this.setNewParameterLike(index, this.buildParameter(index));
        }
    }

    public String getParametersJson() {
        return this.parametersJson;
    }

    public A withParametersJson(String parametersJson) {
        this.parametersJson = parametersJson;
        return (A)this;
    }

    public Boolean hasParametersJson() {
        return null != this.parametersJson;
    }

    public A withNewParametersJson(String value) {
        return this.withParametersJson(new String(value));
    }

    public A withNewParametersJson(StringBuilder value) {
        return this.withParametersJson(new String(value));
    }

    public A withNewParametersJson(StringBuffer value) {
        return this.withParametersJson(new String(value));
    }

    /**
     * Compares all five fields; parameters are compared as lists, so order matters and each pair
     * of ParameterBuilder objects must be equal. The exact class check means a subclass such as
     * CapabilitySpecBuilder can only equal an instance of the same subclass.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            CapabilitySpecFluentImpl that = (CapabilitySpecFluentImpl)o;
            if (null != this.category) {
                if (!this.category.equals(that.category)) {
                    return false;
                }
            } else if (null != that.category) {
                return false;
            }

            if (null != this.type) {
                if (!this.type.equals(that.type)) {
                    return false;
                }
            } else if (null != that.type) {
                return false;
            }

            if (null != this.version) {
                if (!this.version.equals(that.version)) {
                    return false;
                }
            } else if (null != that.version) {
                return false;
            }

            if (null != this.parameters) {
                if (!this.parameters.equals(that.parameters)) {
                    return false;
                }
            } else if (null != that.parameters) {
                return false;
            }

            if (null != this.parametersJson) {
                if (!this.parametersJson.equals(that.parametersJson)) {
                    return false;
                }
            } else if (null != that.parametersJson) {
                return false;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Hashes the same five fields that equals compares, which keeps the two consistent.
     */
    public int hashCode() {
        return Objects.hash(this.category, this.type, this.version, this.parameters, this.parametersJson);
    }

    /**
     * An inner class, so that and() can call setToParameters on the fluent that created it.
     */
    public class ParametersNestedImpl<N> extends ParameterFluentImpl<ParametersNested<N>> implements ParametersNested<N>, Nested<N> {
        private final ParameterBuilder builder;
        /**
         * -1 for a new parameter, otherwise the position to replace.
         */
        private final int index;

        ParametersNestedImpl(int index, Parameter item) {
            this.index = index;
            // The builder is given this nested object as its fluent.
            this.builder = new ParameterBuilder(this, item);
        }

        ParametersNestedImpl() {
            this.index = -1;
            this.builder = new ParameterBuilder(this);
        }

        /**
         * Writes the built parameter back through setToParameters and returns the parent fluent
         * cast to N. If the list has shrunk since editing began and the index is now out of range,
         * the copy is appended instead; for example, editing index 2 of 3 and then removing two
         * parameters adds the copy at position 1.
         */
        public N and() {
            return (N)CapabilitySpecFluentImpl.this.setToParameters(this.index, this.builder.build());
        }

        public N endParameter() {
            return this.and();
        }
    }

}
