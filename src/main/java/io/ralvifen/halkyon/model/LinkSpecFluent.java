/*
 * Declares the chained setters, getters and builders for a LinkSpec: componentName, type, ref and
 * a list of Env entries. Each setter returns the self type A, so a subtype's methods stay
 * available along a chain. The Env list can be edited as a whole, by index, by predicate, or
 * through an EnvsNested editor that returns to the parent when done.
 */
package io.ralvifen.halkyon.model;

import io.fabric8.kubernetes.api.builder.Fluent;
import io.fabric8.kubernetes.api.builder.Nested;
import io.fabric8.kubernetes.api.builder.Predicate;

import java.util.Collection;

public interface LinkSpecFluent<A extends LinkSpecFluent<A>> extends Fluent<A> {
	public String getComponentName();

	public A withComponentName(String componentName);

	public Boolean hasComponentName();

	public A withNewComponentName(String componentName);

	public A withNewComponentName(StringBuilder componentName);

	public A withNewComponentName(StringBuffer componentName);

	public Type getType();

	public A withType(Type type);

	public Boolean hasType();

	public String getRef();

	public A withRef(String ref);

	public Boolean hasRef();

	public A withNewRef(String ref);

	public A withNewRef(StringBuilder ref);

	public A withNewRef(StringBuffer ref);

	public A withEnvs(Env... envs);

	/**
	 * This method has been deprecated, please use method buildEnvs instead.
	 * 
	 * @return The buildable object.
	 */
	@Deprecated
	public Env[] getEnvs();

	public Env[] buildEnvs();

	public Env buildEnv(int index);

	public Env buildFirstEnv();

	public Env buildLastEnv();

	public Env buildMatchingEnv(Predicate<EnvBuilder> predicate);

	public Boolean hasMatchingEnv(Predicate<EnvBuilder> predicate);

	public A addToEnvs(int index, Env item);

	public A setToEnvs(int index, Env item);

	public A addToEnvs(Env... items);

	public A addAllToEnvs(Collection<Env> items);

	public A removeFromEnvs(Env... items);

	public A removeAllFromEnvs(Collection<Env> items);

	public A removeMatchingFromEnvs(Predicate<EnvBuilder> predicate);

	public Boolean hasEnvs();

	/**
	 * Appends an Env made directly from a name and a value, with no nested editor.
	 */
	public A addNewEnv(String name, String value);

	public EnvsNested<A> addNewEnv();

	public EnvsNested<A> addNewEnvLike(Env item);

	public EnvsNested<A> setNewEnvLike(int index, Env item);

	public EnvsNested<A> editEnv(int index);

	public EnvsNested<A> editFirstEnv();

	public EnvsNested<A> editLastEnv();

	public EnvsNested<A> editMatchingEnv(Predicate<EnvBuilder> predicate);

	/**
	 * Editor for one Env that is also an EnvFluent. Both and() and endEnv() store the edited Env
	 * in the parent and return the parent as N.
	 */
	public interface EnvsNested<N> extends Nested<N>, EnvFluent<EnvsNested<N>> {
		public N and();

		public N endEnv();

	}
}
