/*
 * Declares the self-typed fluent contract for a capability spec: each with, add, set and remove
 * method returns A, so calls chain on the concrete builder type. Four string fields each come with
 * a getter, a has-check and withNew variants taking String, StringBuilder or StringBuffer.
 * Parameters are kept as builders, so predicates test ParameterBuilder objects while the build
 * methods hand back Parameter values. ParametersNested lets a caller edit one parameter and then
 * return to the parent.
 */
package io.ralvifen.halkyon.model;

import io.fabric8.kubernetes.api.builder.Fluent;
import io.fabric8.kubernetes.api.builder.Nested;

import java.util.Collection;
import java.util.function.Predicate;

public interface CapabilitySpecFluent<A extends CapabilitySpecFluent<A>> extends Fluent<A> {
    public String getCategory();

    public A withCategory(String category);

    public Boolean hasCategory();

    public A withNewCategory(String value);

    public A withNewCategory(StringBuilder value);

    public A withNewCategory(StringBuffer value);

    public String getType();

    public A withType(String type);

    public Boolean hasType();

    public A withNewType(String value);

    public A withNewType(StringBuilder value);

    public A withNewType(StringBuffer value);

    public String getVersion();

    public A withVersion(String version);

    public Boolean hasVersion();

    public A withNewVersion(String value);

    public A withNewVersion(StringBuilder value);

    public A withNewVersion(StringBuffer value);

    /**
     * Replaces the whole parameter list rather than adding to it.
     */
    public A withParameters(Parameter... parameters);

    @Deprecated
    public Parameter[] getParameters();

    public Parameter[] buildParameters();

    public Parameter buildParameter(int index);

    public Parameter buildFirstParameter();

    public Parameter buildLastParameter();

    public Parameter buildMatchingParameter(Predicate<ParameterBuilder> predicate);

    public Boolean hasMatchingParameter(Predicate<ParameterBuilder> predicate);

    public A addToParameters(int index, Parameter item);

    public A setToParameters(int index, Parameter item);

    public A addToParameters(Parameter... items);

    public A addAllToParameters(Collection<Parameter> items);

    public A removeFromParameters(Parameter... items);

    public A removeAllFromParameters(Collection<Parameter> items);

    public A removeMatchingFromParameters(Predicate<ParameterBuilder> predicate);

    public Boolean hasParameters();

    /**
     * Shortcut that adds one parameter made from a name and a value.
     */
    public A addNewParameter(String name, String value);

    public ParametersNested<A> addNewParameter();

    public ParametersNested<A> addNewParameterLike(Parameter item);

    public ParametersNested<A> setNewParameterLike(int index, Parameter item);

    public ParametersNested<A> editParameter(int index);

    public ParametersNested<A> editFirstParameter();

    public ParametersNested<A> editLastParameter();

    public ParametersNested<A> editMatchingParameter(Predicate<ParameterBuilder> predicate);

    public String getParametersJson();

    public A withParametersJson(String parametersJson);

    public Boolean hasParametersJson();

    public A withNewParametersJson(String value);

    public A withNewParametersJson(StringBuilder value);

    public A withNewParametersJson(StringBuffer value);

    /**
     * Edits a single parameter with ParameterFluent methods; the edit reaches the parent list only
     * when and() or endParameter() is called, and both return the parent fluent for further
     * chaining.
     */
    public interface ParametersNested<N>
            extends Nested<N>, ParameterFluent<ParametersNested<N>> {
        public N and();

        public N endParameter();

    }

}
