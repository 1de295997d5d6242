/*
 * Implements LinkSpecFluent by holding componentName, type, ref and a list of EnvBuilders, one per
 * Env. Every change to that list is mirrored into the inherited visitables list under the key
 * "envs", so both hold the same builders in the same order. buildEnvs and the single-item build
 * methods create fresh Env objects from the builders. EnvsNestedImpl edits one Env and writes it
 * back through setToEnvs.
 */
package io.ralvifen.halkyon.model;

import io.fabric8.kubernetes.api.builder.BaseFluent;
import io.fabric8.kubernetes.api.builder.Nested;
import io.fabric8.kubernetes.api.builder.Predicate;
import io.fabric8.kubernetes.api.builder.VisitableBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class LinkSpecFluentImpl<A extends LinkSpecFluent<A>> extends BaseFluent<A> implements LinkSpecFluent<A> {
	public LinkSpecFluentImpl() {
	}

	/**
	 * Copies an existing LinkSpec; its envs are wrapped in new EnvBuilders through withEnvs.
	 */
	public LinkSpecFluentImpl(LinkSpec instance) {
		this.withComponentName(instance.getComponentName());
		this.withType(instance.getType());
		this.withRef(instance.getRef());
		this.withEnvs(instance.getEnvs());
	}

	private String componentName;
	private Type type;
	private String ref;
	/**
	 * Starts as an empty list, so hasEnvs is false and buildEnvs returns a zero-length array until
	 * something is added.
	 */
	private List<EnvBuilder> envs = new ArrayList<EnvBuilder>();

	public String getComponentName() {
		return this.componentName;
	}

	public A withComponentName(String componentName) {
		this.componentName = componentName;
		return (A) this;
	}

	public Boolean hasComponentName() {
		return this.componentName != null;
	}

	/**
	 * A null value throws in the String constructor, whereas withComponentName(null) clears the
	 * field.
	 */
	public A withNewComponentName(String value) {
		return this.withComponentName(new String(value));
	}

	public A withNewComponentName(StringBuilder value) {
		return this.withComponentName(new String(value));
	}

	public A withNewComponentName(StringBuffer value) {
		return this.withComponentName(new String(value));
	}

	public Type getType() {
		return this.type;
	}

	public A withType(Type type) {
		this.type = type;
		return (A) this;
	}

	public Boolean hasType() {
		return this.type != null;
	}

	public String getRef() {
		return this.ref;
	}

	public A withRef(String ref) {
		this.ref = ref;
		return (A) this;
	}

	public Boolean hasRef() {
		return this.ref != null;
	}

	public A withNewRef(String value) {
		return this.withRef(new String(value));
	}

	public A withNewRef(StringBuilder value) {
		return this.withRef(new String(value));
	}

	public A withNewRef(StringBuffer value) {
		return this.withRef(new String(value));
	}

	/**
	 * Drops the old builders from the visitables list before clearing envs. A null array
	 * leaves no entries.
	 */
	public A withEnvs(Env... envs) {
		if (this.envs != null) {
			_visitables.get("envs").removeAll(this.envs);
			this.envs.clear();
		}
		if (envs != null) {
			for (Env item : envs) {
				this.addToEnvs(item);
			}
		}
		return (A) this;
	}

	/**
	 * This method has been deprecated, please use method buildEnvs instead.
	 * 
	 * @return The buildable object.
	 */
	@Deprecated
	public Env[] getEnvs() {
		int size = envs != null ? envs.size() : 0;
		Env[] result = new Env[size];
		if (size == 0) {
			return result;
		}
		int index = 0;
		for (VisitableBuilder<? extends Env, ?> builder : envs) {
			result[index++] = builder.build();
		}
		return result;
	}

	/**
	 * Builds one Env per stored builder, in list order; with two builders the result has length 2.
	 * A null or empty list gives an empty array. getEnvs behaves the same way.
	 */
	public Env[] buildEnvs() {
		int size = envs != null ? envs.size() : 0;
		Env[] result = new Env[size];
		if (size == 0) {
			return result;
		}
		int index = 0;
		for (VisitableBuilder<? extends Env, ?> builder : envs) {
			result[index++] = builder.build();
		}
		return result;
	}

	public Env buildEnv(int index) {
		return this.envs.get(index).build();
	}

	public Env buildFirstEnv() {
		return this.envs.get(0).build();
	}

	/**
	 * On an empty list the index is -1, so get throws.
	 */
	public Env buildLastEnv() {
		return this.envs.get(envs.size() - 1).build();
	}

	/**
	 * Returns null when nothing matches.
	 */
	public Env buildMatchingEnv(Predicate<EnvBuilder> predicate) {
		for (EnvBuilder item : envs) {
			if (predicate.apply(item)) {
				return item.build();
			}
		}
		return null;
	}

	public Boolean hasMatchingEnv(Predicate<EnvBuilder> predicate) {
		for (EnvBuilder item : envs) {
			if (predicate.apply(item)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * A negative index appends at the end; any other index inserts the builder at that position in
	 * both lists. With two envs, index 0 puts the new Env first, and index 5 throws from the list
	 * insert.
	 */
	public A addToEnvs(int index, Env item) {
		if (this.envs == null) {
			this.envs = new ArrayList<EnvBuilder>();
		}
		EnvBuilder builder = new EnvBuilder(item);
		_visitables.get("envs").add(index >= 0 ? index : _visitables.get("envs").size(), builder);
		this.envs.add(index >= 0 ? index : envs.size(), builder);
		return (A) this;
	}

	/**
	 * Replaces when the index is in range and appends otherwise. With two envs, setToEnvs(1, e)
	 * replaces the second, while setToEnvs(5, e) adds a third at position 2. Each list gets its
	 * own range check.
	 */
	public A setToEnvs(int index, Env item) {
		if (this.envs == null) {
			this.envs = new ArrayList<EnvBuilder>();
		}
		EnvBuilder builder = new EnvBuilder(item);
		if (index < 0 || index >= _visitables.get("envs").size()) {
			_visitables.get("envs").add(builder);
		} else {
			_visitables.get("envs").set(index, builder);
		}
		if (index < 0 || index >= envs.size()) {
			envs.add(builder);
		} else {
			envs.set(index, builder);
		}
		return (A) this;
	}

	public A addToEnvs(Env... items) {
		if (this.envs == null) {
			this.envs = new ArrayList<EnvBuilder>();
		}
		for (Env item : items) {
			EnvBuilder builder = new EnvBuilder(item);
			_visitables.get("envs").add(builder);
			this.envs.add(builder);
		}
		return (A) this;
	}

	public A addAllToEnvs(Collection<Env> items) {
		if (this.envs == null) {
			this.envs = new ArrayList<EnvBuilder>();
		}
		for (Env item : items) {
			EnvBuilder builder = new EnvBuilder(item);
			_visitables.get("envs").add(builder);
			this.envs.add(builder);
		}
		return (A) this;
	}

	/**
	 * Wraps each Env in a new EnvBuilder and removes the first stored builder equal to it, so
	 * whether an entry matches depends on EnvBuilder.equals.
	 */
	public A removeFromEnvs(Env... items) {
		for (Env item : items) {
			EnvBuilder builder = new EnvBuilder(item);
			_visitables.get("envs").remove(builder);
			if (this.envs != null) {
				this.envs.remove(builder);
			}
		}
		return (A) this;
	}

	public A removeAllFromEnvs(Collection<Env> items) {
		for (Env item : items) {
			EnvBuilder builder = new EnvBuilder(item);
			_visitables.get("envs").remove(builder);
			if (this.envs != null) {
				this.envs.remove(builder);
			}
		}
		return (A) this;
	}

	/**
	 * Removing through the iterator keeps the loop clear of ConcurrentModificationException. Each
	 * matched builder is also removed from the visitables list by equality.
	 */
	public A removeMatchingFromEnvs(Predicate<EnvBuilder> predicate) {
		if (envs == null)
			return (A) this;
		Iterator<EnvBuilder> each = envs.iterator();
		List visitables = _visitables.get("envs");
		while (each.hasNext()) {
			EnvBuilder builder = each.next();
			if (predicate.apply(builder)) {
				visitables.remove(builder);
				each.remove();
			}
		}
		return (A) this;
	}

	public Boolean hasEnvs() {
		return this.envs != null && !this.envs.isEmpty();
	}

	/**
	 * Appends through the varargs addToEnvs with a single element.
	 */
	public A addNewEnv(String name, String value) {
		return this.addToEnvs(new Env(name, value));
	}

	/**
	 * With index -1, the nested object's and() appends the new Env.
	 */
	public LinkSpecFluent.EnvsNested<A> addNewEnv() {
		return new EnvsNestedImpl();
	}

	public LinkSpecFluent.EnvsNested<A> addNewEnvLike(Env item) {
		return new EnvsNestedImpl(-1, item);
	}

	public LinkSpecFluent.EnvsNested<A> setNewEnvLike(int index, Env item) {
		return new EnvsNestedImpl(index, item);
	}

	/**
	 * Only an index past the end is rejected here; a negative index fails in buildEnv.
	 */
	public LinkSpecFluent.EnvsNested<A> editEnv(int index) {
		if (envs.size() <= index)
			throw new RuntimeException("Can't edit envs. Index exceeds size.");
		return setNewEnvLike(index, buildEnv(index));
	}

	public LinkSpecFluent.EnvsNested<A> editFirstEnv() {
		if (envs.size() == 0)
			throw new RuntimeException("Can't edit first envs. The list is empty.");
		return setNewEnvLike(0, buildEnv(0));
	}

	public LinkSpecFluent.EnvsNested<A> editLastEnv() {
		int index = envs.size() - 1;
		if (index < 0)
			throw new RuntimeException("Can't edit last envs. The list is empty.");
		return setNewEnvLike(index, buildEnv(index));
	}

	/**
	 * Edits the first Env whose builder matches. With no match it throws rather than creating one.
	 */
	public LinkSpecFluent.EnvsNested<A> editMatchingEnv(Predicate<EnvBuilder> predicate) {
		int index = -1;
		for (int i = 0; i < envs.size(); i++) {
			if (predicate.apply(envs.get(i))) {
				index = i;
				break;
			}
		}
		if (index < 0)
			throw new RuntimeException("Can't edit matching envs. No match found.");
		return setNewEnvLike(index, buildEnv(index));
	}

	/**
	 * Equal only for the same runtime class with equal componentName, type, ref and envs; the
	 * builder lists are compared element by element, in order. hashCode uses the same four fields,
	 * so equal objects hash alike.
	 */
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;
		LinkSpecFluentImpl that = (LinkSpecFluentImpl) o;
		if (componentName != null ? !componentName.equals(that.componentName) : that.componentName != null)
			return false;
		if (type != null ? !type.equals(that.type) : that.type != null)
			return false;
		if (ref != null ? !ref.equals(that.ref) : that.ref != null)
			return false;
		if (envs != null ? !envs.equals(that.envs) : that.envs != null)
			return false;
		return true;
	}

	public int hashCode() {
		return Objects.hash(componentName, type, ref, envs);
	}

	/**
	 * Edits one Env through an EnvBuilder that is handed this nested object. It then stores the
	 * built Env in the enclosing list at index, or at the end when index is -1 or out of range.
	 */
	public class EnvsNestedImpl<N> extends EnvFluentImpl<LinkSpecFluent.EnvsNested<N>> implements LinkSpecFluent.EnvsNested<N>, Nested<N> {
		private final EnvBuilder builder;
		private final int index;

		EnvsNestedImpl(int index, Env item) {
			this.index = index;
			this.builder = new EnvBuilder(this, item);
		}

		EnvsNestedImpl() {
			this.index = -1;
			this.builder = new EnvBuilder(this);
		}

		/**
		 * Returns the enclosing fluent, cast to N, so chaining continues on the parent.
		 */
		public N and() {
			return (N) LinkSpecFluentImpl.this.setToEnvs(index, builder.build());
		}

		public N endEnv() {
			return and();
		}
	}
}
