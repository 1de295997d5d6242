/*
 * Declares the chainable contract for editing link configuration. Every with, add, set and remove
 * method returns A, the concrete fluent type, so calls can be chained. Env entries are held as
 * EnvBuilder values: predicates test those builders, and build methods turn them into Env objects.
 * ConfigEnvsNested lets one env be edited in place and returns to the parent through and() or
 * endConfigEnv().
 */
package io.ralvifen.halkyon.config;

import io.fabric8.kubernetes.api.builder.Nested;
import io.fabric8.kubernetes.api.builder.Predicate;
import io.ralvifen.halkyon.model.Type;
import io.ralvifen.kubernetes.config.ConfigurationFluent;
import io.ralvifen.kubernetes.config.Env;
import io.ralvifen.kubernetes.config.EnvBuilder;
import io.ralvifen.kubernetes.config.EnvFluent;

import java.util.Collection;

public interface LinkConfigFluent<A extends LinkConfigFluent<A>> extends ConfigurationFluent<A> {
    public String getName();

    public A withName(String name);

    /**
     * In LinkConfigFluentImpl this is true for any non-null name, so an empty string still counts.
     */
    public Boolean hasName();

    /**
     * Stores a new String copied from the value.
     */
    public A withNewName(String value);

    public A withNewName(StringBuilder value);

    public A withNewName(StringBuffer value);

    public String getComponentName();

    public A withComponentName(String componentName);

    public Boolean hasComponentName();

    public A withNewComponentName(String value);

    public A withNewComponentName(StringBuilder value);

    public A withNewComponentName(StringBuffer value);

    public Type getType();

    public A withType(Type type);

    public Boolean hasType();

    public String getRef();

    public A withRef(String ref);

    public Boolean hasRef();

    public A withNewRef(String value);

    public A withNewRef(StringBuilder value);

    public A withNewRef(StringBuffer value);

    /**
     * Replaces the whole env list; it does not append.
     */
    public A withEnvs(Env... envs);

    /**
     * This method has been deprecated, please use method buildEnvs instead.
     * @return The buildable object.
     */
    @Deprecated
    public Env[] getEnvs();

    /**
     * Builds a new Env for each stored builder on every call, in list order.
     */
    public Env[] buildEnvs();

    public Env buildEnv(int index);

    public Env buildFirstEnv();

    public Env buildLastEnv();

    /**
     * Returns the first matching entry, built, or null when no entry matches.
     */
    public Env buildMatchingEnv(Predicate<EnvBuilder> predicate);

    public Boolean hasMatchingEnv(Predicate<EnvBuilder> predicate);

    /**
     * A negative index appends; otherwise the entry is inserted at that position.
     */
    public A addToEnvs(int index,Env item);

    /**
     * Replaces the entry at an in-range index; any other index appends instead of failing.
     */
    public A setToEnvs(int index,Env item);

    public A addToEnvs(Env... items);

    public A addAllToConfigEnvs(Collection<Env> items);

    public A removeFromEnvs(Env... items);

    public A removeAllFromConfigEnvs(Collection<Env> items);

    public A removeMatchingFromConfigEnvs(Predicate<EnvBuilder> predicate);

    public Boolean hasEnvs();

    public A addNewConfigEnv(String name,String value,String secret,String configmap,String field);

    /**
     * Nothing is added until and() or endConfigEnv() is called on the returned object.
     */
    public ConfigEnvsNested<A> addNewConfigEnv();

    public ConfigEnvsNested<A> addNewEnvLike(Env item);

    public ConfigEnvsNested<A> setNewEnvLike(int index,Env item);

    /**
     * On and(), the edited copy replaces the entry at this index.
     */
    public ConfigEnvsNested<A> editEnv(int index);

    public ConfigEnvsNested<A> editFirstEnv();

    public ConfigEnvsNested<A> editLastEnv();

    public ConfigEnvsNested<A> editMatchingEnv(Predicate<EnvBuilder> predicate);

    /**
     * and() commits the edited env to the parent and returns the parent for further chaining.
     */
    public interface ConfigEnvsNested<N> extends Nested<N>,EnvFluent<ConfigEnvsNested<N>>  {
        public N and();

        public N endConfigEnv();
    }
}
