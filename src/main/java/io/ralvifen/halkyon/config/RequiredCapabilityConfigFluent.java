/*
 * Declares the fluent contract for a required-capability configuration on top of
 * ConfigurationFluent. Every setter returns the recursive self type A, so calls chain on the
 * concrete class. The string properties each come with get, with, has and withNew variants.
 * Parameters are read back as freshly built Parameter objects and searched with predicates over
 * ParameterBuilder. A single parameter is edited through ParametersNested, which is opened by the
 * addNew, setNew and edit methods and closed with and() or endParameter() to return to the parent
 * fluent.
 */
package io.ralvifen.halkyon.config;

import io.ralvifen.halkyon.model.Parameter;
import io.ralvifen.halkyon.model.ParameterBuilder;
import io.ralvifen.halkyon.model.ParameterFluent;
import io.ralvifen.kubernetes.config.ConfigurationFluent;
import io.fabric8.kubernetes.api.builder.Nested;

import java.util.Collection;
import java.util.function.Predicate;

public interface RequiredCapabilityConfigFluent<A extends RequiredCapabilityConfigFluent<A>> extends ConfigurationFluent<A>{
    public String getName();

    public A withName(String name);

    public Boolean hasName();

    /**
     * The withNew variants accept a character sequence and store a newly created String holding
     * its text.
     */
    public A withNewName(String name);

    public A withNewName(StringBuilder name);

    public A withNewName(StringBuffer name);

    public String getCategory();

    public A withCategory(String category);

    public Boolean hasCategory();

    public A withNewCategory(String category);

    public A withNewCategory(StringBuilder category);

    public A withNewCategory(StringBuffer category);

    public String getType();

    public A withType(String type);

    public Boolean hasType();

    public A withNewType(String type);

    public A withNewType(StringBuilder type);

    public A withNewType(StringBuffer type);

    public String getBoundTo();

    public A withBoundTo(String boundTo);

    public Boolean hasBoundTo();

    public A withNewBoundTo(String boundTo);

    public A withNewBoundTo(StringBuilder boundTo);

    public A withNewBoundTo(StringBuffer boundTo);

    /**
     * Primitive, so unlike the string properties it can never be absent.
     */
    public boolean isAutoBindable();

    public A withAutoBindable(boolean autoBindable);

    public Boolean hasAutoBindable();

    public A withParameters(Parameter... parameters);

    /**
     * Returns the same built array as buildParameters(), which is the non-deprecated way to read
     * the list.
     */
    @Deprecated
    public Parameter[] getParameters();

    public Parameter[] buildParameters();

    /**
     * Builds a Parameter from the stored entry at the given position.
     */
    public Parameter buildParameter(int index);

    public Parameter buildFirstParameter();

    public Parameter buildLastParameter();

    /**
     * Returns the first matching parameter in list order, or null when nothing matches.
     */
    public Parameter buildMatchingParameter(Predicate<ParameterBuilder> predicate);

    public Boolean hasMatchingParameter(Predicate<ParameterBuilder> predicate);

    /**
     * A negative index appends to the end instead of inserting.
     */
    public A addToParameters(int index,Parameter item);

    /**
     * Replaces the entry at index when it is in range, otherwise appends.
     */
    public A setToParameters(int index,Parameter item);

    public A addToParameters(Parameter... items);

    public A addAllToParameters(Collection<Parameter> items);

    public A removeFromParameters(Parameter... items);

    public A removeAllFromParameters(Collection<Parameter> items);

    public A removeMatchingFromParameters(Predicate<ParameterBuilder> predicate);

    public Boolean hasParameters() ;

    /**
     * Shortcut that constructs a Parameter from a key and value and appends it.
     */
    public A addNewParameter(String key,String value);

    public ParametersNested<A> addNewParameter();

    public ParametersNested<A> addNewParameterLike(Parameter item);

    public ParametersNested<A> setNewParameterLike(int index,Parameter item);

    /**
     * The edit methods hand back a nested editor seeded with a built copy of the chosen parameter.
     * The list changes only when that editor is closed.
     */
    public ParametersNested<A>  editParameter(int index);

    public ParametersNested<A>  editFirstParameter();

    public ParametersNested<A>  editLastParameter();

    public ParametersNested<A>  editMatchingParameter(Predicate<ParameterBuilder> predicate);

    /**
     * A Parameter fluent whose setters return the nested type. and() and endParameter() write the
     * edited parameter into the parent list and return the parent.
     */
    public interface ParametersNested<N>  extends Nested<N>, ParameterFluent<RequiredCapabilityConfigFluent.ParametersNested<N>> {
        public N and();

        public N endParameter();
    }
}
