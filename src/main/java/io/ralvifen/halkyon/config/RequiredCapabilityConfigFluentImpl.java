/*
 * Holds the mutable state behind RequiredCapabilityConfigFluent. It has four string properties
 * that default to empty, an autoBindable flag that defaults to false, and parameters stored as
 * ParameterBuilder objects. Every parameter mutation updates two lists together: the local
 * parameters list and the inherited _visitables list under the key "parameters". Both lists
 * receive the same builder objects, and their positions must stay aligned. Reads build a new
 * Parameter from each stored builder. ParametersNestedImpl lets a caller edit one parameter
 * through its own fluent methods and then commits it through setToParameters at a recorded index.
 */
package io.ralvifen.halkyon.config;

import io.ralvifen.halkyon.model.Parameter;
import io.ralvifen.halkyon.model.ParameterBuilder;
import io.ralvifen.halkyon.model.ParameterFluentImpl;
import io.ralvifen.kubernetes.config.ConfigurationFluentImpl;
import io.fabric8.kubernetes.api.builder.Nested;
import io.fabric8.kubernetes.api.builder.VisitableBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class RequiredCapabilityConfigFluentImpl<A extends RequiredCapabilityConfigFluent<A>> extends ConfigurationFluentImpl<A> implements RequiredCapabilityConfigFluent<A>{
    /**
     * Empty-string defaults mean hasName, hasCategory, hasType and hasBoundTo are true on a fresh
     * instance. They only turn false after an explicit with...(null).
     */
    private String name = "";
    private String category = "";
    private String type = "";
    private String boundTo = "";
    private boolean autoBindable = false;
    /**
     * Holds builders rather than Parameter values. The same builder objects also sit in
     * _visitables under "parameters".
     */
    private List<ParameterBuilder> parameters = new ArrayList<ParameterBuilder>();
    public RequiredCapabilityConfigFluentImpl() {
    }
    /**
     * Copies every property of the instance. Parameters are re-wrapped as new ParameterBuilders
     * through withParameters.
     */
    public RequiredCapabilityConfigFluentImpl(RequiredCapabilityConfig instance) {
        this.withProject(instance.getProject());
        this.withAttributes(instance.getAttributes());
        this.withName(instance.getName());
        this.withCategory(instance.getCategory());
        this.withType(instance.getType());
        this.withBoundTo(instance.getBoundTo());
        this.withAutoBindable(instance.isAutoBindable());
        this.withParameters(instance.getParameters());
    }
    @Override
    public String getName() {
        return this.name;
    }
    @Override
    public A withName(String name) {
        this.name = name;
        return (A)this;
    }
    @Override
    public Boolean hasName() {
        // Only checks for null, so an empty string counts as present.
        return this.name != null;
    }
    @Override
    public A withNewName(String name) {
        // Unlike withName(null), a null argument here throws NullPointerException from the String
        // constructor, and the same holds for every withNew variant.
        return this.withName(new String(name));
    }
    @Override
    public A withNewName(StringBuilder name) {
        return this.withName(new String(name));
    }
    @Override
    public A withNewName(StringBuffer name) {
        return this.withName(new String(name));
    }
    @Override
    public String getCategory() {
        return this.category;
    }
    @Override
    public A withCategory(String category) {
        this.category = category;
        return (A)this;
    }
    @Override
    public Boolean hasCategory() {
        return this.category != null;
    }
    @Override
    public A withNewCategory(String category) {
        return this.withCategory(new String(category));
    }
    @Override
    public A withNewCategory(StringBuilder category) {
        return this.withCategory(new String(category));
    }
    @Override
    public A withNewCategory(StringBuffer category) {
        return this.withCategory(new String(category));
    }
    @Override
    public String getType() {
        return this.type;
    }
    @Override
    public A withType(String type) {
        this.type = type;
        return (A)this;
    }
    @Override
    public Boolean hasType() {
        return this.type != null;
    }
    @Override
    public A withNewType(String type) {
        return this.withType(new String(type));
    }
    @Override
    public A withNewType(StringBuilder type) {
        return this.withType(new String(type));
    }
    @Override
    public A withNewType(StringBuffer type) {
        return this.withType(new String(type));
    }
    @Override
    public String getBoundTo() {
        return this.boundTo;
    }
    @Override
    public A withBoundTo(String boundTo) {
        this.boundTo = boundTo;
        return (A)this;
    }
    @Override
    public Boolean hasBoundTo() {
        return this.boundTo != null;
    }
    @Override
    public A withNewBoundTo(String boundTo) {
        return this.withBoundTo(new String(boundTo));
    }
    @Override
    public A withNewBoundTo(StringBuilder boundTo) {
        return this.withBoundTo(new String(boundTo));
    }
    @Override
    public A withNewBoundTo(StringBuffer boundTo) {
        return this.withBoundTo(new String(boundTo));
    }
    @Override
    public boolean isAutoBindable() {
        return this.autoBindable;
    }
    @Override
    public A withAutoBindable(boolean autoBindable) {
        this.autoBindable = autoBindable;
        return (A)this;
    }
    @Override
    public Boolean hasAutoBindable() {
        // Always true, because the backing field is a primitive boolean.
        return true;
    }
    @Override
    public A withParameters(Parameter ... parameters) {
        // The old builders are removed from _visitables before the local list is cleared. Clearing
        // first would leave nothing to remove by.
        if (this.parameters != null) {
            this._visitables.get("parameters").removeAll(this.parameters);
            this.parameters.clear();
        }
        // A null array leaves the list empty. Each element goes through addToParameters, so both
        // lists receive the same new builder.
        if (parameters != null) {
            for (Parameter item : parameters) {
                this.addToParameters(item);
            }
        }
        return (A)this;
    }
    @Override
    @Deprecated
    public Parameter[] getParameters() {
        // Builds a Parameter from each stored builder on every call, in list order.
        int size = parameters != null ? parameters.size() : 0;
        Parameter[] result = new Parameter[size];
        // An empty list yields a zero-length array, never null.
        if (size == 0) {
            return result;
        }
        int index = 0;
        for (VisitableBuilder<? extends Parameter,?> builder : parameters) {
            result[index++] = builder.build();
        }
        return result;
    }
    @Override
    public Parameter[] buildParameters() {
        int size = parameters != null ? parameters.size() : 0;
        Parameter[] result = new Parameter[size];
        if (size == 0) {
            return result;
        }
        int index = 0;
        for (VisitableBuilder<? extends Parameter,?> builder : parameters) {
            result[index++] = builder.build();
        }
        return result;
    }
    @Override
    public Parameter buildParameter(int index) {
        // An out-of-range index throws IndexOutOfBoundsException from List.get.
        return this.parameters.get(index).build();
    }
    @Override
    public Parameter buildFirstParameter() {
        return this.parameters.get(0).build();
    }
    @Override
    public Parameter buildLastParameter() {
        // On an empty list this calls get(-1), which throws IndexOutOfBoundsException.
        return this.parameters.get(parameters.size() - 1).build();
    }
    @Override
    public Parameter buildMatchingParameter(Predicate<ParameterBuilder> predicate) {
        // Scans in list order and stops at the first builder the predicate accepts.
        for (ParameterBuilder item : parameters) {
            if (predicate.test(item)) {
                return item.build();
            }
        }
        return null;
    }
    @Override
    public Boolean hasMatchingParameter(Predicate<ParameterBuilder> predicate) {
        for (ParameterBuilder item : parameters) {
            if (predicate.test(item)) {
                return true;
            }
        }
        return false;
    }
    @Override
    public A addToParameters(int index,Parameter item) {
        if (this.parameters == null) {
            this.parameters = new ArrayList<ParameterBuilder>();
        }
        // A negative index appends. For example, with 3 entries, index -1 inserts at position 3.
        // An index above the size throws from List.add.
        ParameterBuilder builder = new ParameterBuilder(item);
        this._visitables.get("parameters").add(index >= 0 ? index : _visitables.get("parameters").size(), builder);
        this.parameters.add(index >= 0 ? index : parameters.size(), builder);
        return (A)this;
    }
    @Override
    public A setToParameters(int index,Parameter item) {
        if (this.parameters == null) {
            this.parameters = new ArrayList<ParameterBuilder>();
        }
        ParameterBuilder builder = new ParameterBuilder(item);
        // Each list's bounds are checked separately. For example, with 2 entries, index 1 replaces
        // the second entry, while index 2 or -1 appends a third.
        if (index < 0 || index >= _visitables.get("parameters").size()) {
            this._visitables.get("parameters").add(builder);
        } else {
            this._visitables.get("parameters").set(index, builder);
        }
        if (index < 0 || index >= parameters.size()) {
            this.parameters.add(builder);
        } else {
            this.parameters.set(index, builder);
        }
        return (A)this;
    }
    @Override
    public A addToParameters(Parameter ... items) {
        if (this.parameters == null) {
            this.parameters = new ArrayList<ParameterBuilder>();
        }
        // A null items array throws NullPointerException here. Each item gets one builder shared
        // by both lists.
        for (Parameter item : items) {
            ParameterBuilder builder = new ParameterBuilder(item);
            this._visitables.get("parameters").add(builder);
            this.parameters.add(builder);
        }
        return (A)this;
    }
    @Override
    public A addAllToParameters(Collection<Parameter> items) {
        if (this.parameters == null) {
            this.parameters = new ArrayList<ParameterBuilder>();
        }
        for (Parameter item : items) {
            ParameterBuilder builder = new ParameterBuilder(item);
            this._visitables.get("parameters").add(builder);
            this.parameters.add(builder);
        }
        return (A)this;
    }
    @Override
    public A removeFromParameters(Parameter ... items) {
        for (Parameter item : items) {
            // Removal works by equality: a new builder wrapping the item is compared against the
            // stored ones. Only the first equal entry in each list is removed.
            ParameterBuilder builder = new ParameterBuilder(item);
            this._visitables.get("parameters").remove(builder);
            if (this.parameters != null) {
                this.parameters.remove(builder);
            }
        }
        return (A)this;
    }
    @Override
    public A removeAllFromParameters(Collection<Parameter> items) {
        for (Parameter item : items) {
            ParameterBuilder builder = new ParameterBuilder(item);
            this._visitables.get("parameters").remove(builder);
            if (this.parameters != null) {
                this.parameters.remove(builder);
            }
        }
        return (A)this;
    }
    @Override
    public A removeMatchingFromParameters(Predicate<ParameterBuilder> predicate) {
        // Nothing to remove when the list is null.
        if (parameters == null) return (A) this;
        // Removing through the iterator allows deletion while walking. The other list is pruned by
        // equality with the same builder.
        final Iterator<ParameterBuilder> each = parameters.iterator();
        final List visitables = _visitables.get("parameters");
        while (each.hasNext()) {
            ParameterBuilder builder = each.next();
            if (predicate.test(builder)) {
                visitables.remove(builder);
                each.remove();
            }
        }
        return (A) this;
    }
    @Override
    public Boolean hasParameters() {
        // Both a null list and an empty list report false.
        return parameters != null && !parameters.isEmpty();
    }
    @Override
    public  A addNewParameter(String key,String value) {
        return this.addToParameters(new Parameter(key, value));
    }
    @Override
    public RequiredCapabilityConfigFluent.ParametersNested<A>  addNewParameter() {
        // Index -1 makes and() append the new parameter at the end.
        return new RequiredCapabilityConfigFluentImpl.ParametersNestedImpl();
    }
    @Override
    public RequiredCapabilityConfigFluent.ParametersNested<A>  addNewParameterLike(Parameter item) {
        return new RequiredCapabilityConfigFluentImpl.ParametersNestedImpl(-1, item);
    }
    @Override
    public RequiredCapabilityConfigFluent.ParametersNested<A>  setNewParameterLike(int index,Parameter item) {
        return new RequiredCapabilityConfigFluentImpl.ParametersNestedImpl(index, item);
    }
    @Override
    public RequiredCapabilityConfigFluent.ParametersNested<A>  editParameter(int index) {
        // Only the upper bound is checked here. A negative index instead fails inside
        // buildParameter through List.get.
        if (parameters.size() <= index) {
            throw new RuntimeException("Can't edit parameters. Index exceeds size.");
        }
        // The editor starts from a built copy of the current parameter. The stored entry is
        // replaced only when and() runs.
        return this.setNewParameterLike(index, this.buildParameter(index));
    }
    @Override
    public RequiredCapabilityConfigFluent.ParametersNested<A>  editFirstParameter() {
        if (parameters.size() == 0) {
            throw new RuntimeException("Can't edit first parameters. The list is empty.");
        }
        return this.setNewParameterLike(0, this.buildParameter(0));
    }
    @Override
    public RequiredCapabilityConfigFluent.ParametersNested<A>  editLastParameter() {
        int index = parameters.size() - 1;
        if (index < 0) {
            throw new RuntimeException("Can't edit last parameters. The list is empty.");
        }
        return this.setNewParameterLike(index, this.buildParameter(index));
    }
    @Override
    public RequiredCapabilityConfigFluent.ParametersNested<A>  editMatchingParameter(Predicate<ParameterBuilder> predicate) {
        // The first builder the predicate accepts determines the index that and() will overwrite.
        int index = -1;
        for (int i = 0;i < parameters.size();i++) {
            if (predicate.test(parameters.get(i))) {
                index = i;
                break;
            }
        }
        if (index < 0) {
            throw new RuntimeException("Can't edit matching parameters. No match found.");
        }
        return this.setNewParameterLike(index, this.buildParameter(index));
    }
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        RequiredCapabilityConfigFluentImpl that = (RequiredCapabilityConfigFluentImpl) o;
        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        if (category != null ? !category.equals(that.category) : that.category != null) return false;
        if (type != null ? !type.equals(that.type) : that.type != null) return false;
        if (boundTo != null ? !boundTo.equals(that.boundTo) : that.boundTo != null) return false;
        if (autoBindable != that.autoBindable) return false;
        // Compares the lists of builders, so the result depends on ParameterBuilder equality.
        if (parameters != null ? !parameters.equals(that.parameters) : that.parameters != null) return false;
        return true;
    }
    @Override
    public int hashCode() {
        return Objects.hash(name, category, type, boundTo, autoBindable, parameters, super.hashCode());
    }
    /**
     * Non-static, so each editor is bound to the fluent that created it and writes back into that
     * fluent's lists.
     */
    public class ParametersNestedImpl<N> extends ParameterFluentImpl<RequiredCapabilityConfigFluent.ParametersNested<N>> implements RequiredCapabilityConfigFluent.ParametersNested<N>,Nested<N>{
        private final ParameterBuilder builder;
        /**
         * A value of -1, or any index out of range, makes and() append instead of replace.
         */
        private final int index;
        ParametersNestedImpl(int index,Parameter item) {
            this.index = index;
            this.builder = new ParameterBuilder(this, item);
        }
        ParametersNestedImpl() {
            this.index = -1;
            this.builder = new ParameterBuilder(this);
        }
        @Override
        public N and() {
            // Builds the edited parameter and commits it with setToParameters at the recorded
            // index. It then returns the enclosing fluent cast to N.
            return (N) RequiredCapabilityConfigFluentImpl.this.setToParameters(index, builder.build());
        }
        @Override
        public N endParameter() {
            // Alias for and().
            return and();
        }
    }
}
