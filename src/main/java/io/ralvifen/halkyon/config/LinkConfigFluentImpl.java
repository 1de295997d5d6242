/*
 * Holds link fields in plain fields and env entries as an ordered list of EnvBuilder. Every env
 * change is mirrored into the "envs" list of the inherited _visitables map, so both lists are
 * always updated together and stay in the same order. Building envs creates fresh Env values from
 * the stored builders. Nested edits go through ConfigEnvsNestedImpl, which keeps an index and an
 * EnvBuilder and writes back through setToEnvs when and() is called.
 */
package io.ralvifen.halkyon.config;

import io.fabric8.kubernetes.api.builder.Nested;
import io.fabric8.kubernetes.api.builder.Predicate;
import io.ralvifen.halkyon.model.Type;
import io.ralvifen.kubernetes.config.ConfigurationFluentImpl;
import io.ralvifen.kubernetes.config.Env;
import io.ralvifen.kubernetes.config.EnvBuilder;
import io.ralvifen.kubernetes.config.EnvFluentImpl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class LinkConfigFluentImpl<A extends LinkConfigFluent<A>> extends ConfigurationFluentImpl<A> implements LinkConfigFluent<A> {
    /**
     * These defaults match LinkConfig's field defaults, so a fluent that has never been filled
     * builds the same values as a blank LinkConfig.
     */
    private String name = "";
    private String componentName;
    private Type type = Type.Env;
    private String ref = "";
    private List<EnvBuilder> envs = new ArrayList<EnvBuilder>();

    public LinkConfigFluentImpl() {
    }

    /**
     * Every Env from the instance is wrapped in a new EnvBuilder by withEnvs.
     */
    public LinkConfigFluentImpl(LinkConfig instance) {
        this.withProject(instance.getProject());
        this.withAttributes(instance.getAttributes());
        this.withName(instance.getName());
        this.withComponentName(instance.getComponentName());
        this.withType(instance.getType());
        this.withRef(instance.getRef());
        this.withEnvs(instance.getEnvs());
    }

    public String getName() {
        return this.name;
    }

    public A withName(String name) {
        // A null is kept here (hasName becomes false) and becomes "" only when LinkConfig's
        // constructor runs on build.
        this.name = name;
        return (A) this;
    }

    public Boolean hasName() {
        return this.name != null;
    }

    public A withNewName(String value) {
        // The copy throws NullPointerException for a null value, unlike withName(null).
        return this.withName(new String(value));
    }

    public A withNewName(StringBuilder value) {
        return this.withName(new String(value));
    }

    public A withNewName(StringBuffer value) {
        return this.withName(new String(value));
    }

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
        // For example, withType(null) makes hasType false, and build still produces Type.Env
        // through LinkConfig's constructor.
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

    public A withEnvs(Env... envs) {
        if (this.envs != null) {
            // The current builders are removed from _visitables before clear(), because clear()
            // empties the list that names what to remove.
            this._visitables.get("envs").removeAll(this.envs);
            this.envs.clear();
        }
        // A null array leaves the config with no envs.
        if (envs != null) {
            for (Env item : envs) {
                // A single Env resolves to the varargs addToEnvs, which appends it to both lists.
                this.addToEnvs(item);
            }
        }

        return (A) this;
    }

    /**
     * This method has been deprecated, please use method buildEnvs instead.
     * @return The buildable object.
     */
    @Deprecated
    public Env[] getEnvs() {
        // Gives the same result as buildEnvs. For example, two stored builders give a two-element
        // array of new Env objects in list order.
        int size = this.envs != null ? this.envs.size() : 0;
        Env[] result = new Env[size];
        if (size == 0) {
            return result;
        } else {
            int index = 0;

            for(Iterator<EnvBuilder> iterator = this.envs.iterator(); iterator.hasNext(); ++index) {
                result[index] = iterator.next().build();
            }

            return result;
        }
    }

    public Env[] buildEnvs() {
        int size = this.envs != null ? this.envs.size() : 0;
        Env[] result = new Env[size];
        if (size == 0) {
            return result;
        } else {
            int index = 0;

            for(Iterator<EnvBuilder> iterator = this.envs.iterator(); iterator.hasNext(); ++index) {
                result[index] = iterator.next().build();
            }

            return result;
        }
    }

    public Env buildEnv(int index) {
        // Throws IndexOutOfBoundsException for an index outside the list. buildFirstEnv and
        // buildLastEnv fail the same way on an empty list; for buildLastEnv, size - 1 is -1.
        return this.envs.get(index).build();
    }

    public Env buildFirstEnv() {
        return this.envs.get(0).build();
    }

    public Env buildLastEnv() {
        return this.envs.get(this.envs.size() - 1).build();
    }

    public Env buildMatchingEnv(Predicate<EnvBuilder> predicate) {
        Iterator<EnvBuilder> iterator = this.envs.iterator();

        EnvBuilder item;
        do {
            // hasNext is checked before each next(), so an empty list returns null without testing
            // the predicate.
            if (!iterator.hasNext()) {
                return null;
            }

            item = iterator.next();
        } while(!predicate.apply(item));

        // Only the first matching builder is built.
        return item.build();
    }

    public Boolean hasMatchingEnv(Predicate<EnvBuilder> predicate) {
        Iterator<EnvBuilder> iterator = this.envs.iterator();

        EnvBuilder item;
        do {
            if (!iterator.hasNext()) {
                return false;
            }

            item = iterator.next();
        } while(!predicate.apply(item));

        return true;
    }

    public A addToEnvs(int index, Env item) {
        if (this.envs == null) {
            this.envs = new ArrayList();
        }

        EnvBuilder builder = new EnvBuilder(item);
        // The same position is used for _visitables and envs so the two lists stay aligned. For
        // example, index -1 with three entries appends at position 3. An index above the size
        // makes List.add throw IndexOutOfBoundsException.
        this._visitables.get("envs").add(index >= 0 ? index : this._visitables.get("envs").size(), builder);
        this.envs.add(index >= 0 ? index : this.envs.size(), builder);
        return (A) this;
    }

    public A setToEnvs(int index, Env item) {
        if (this.envs == null) {
            this.envs = new ArrayList();
        }

        EnvBuilder builder = new EnvBuilder(item);
        // An out-of-range index appends. For example, index -1 or index 5 with three entries adds
        // a fourth entry. This is how a nested object created with index -1 adds a new env.
        if (index >= 0 && index < this._visitables.get("envs").size()) {
            this._visitables.get("envs").set(index, builder);
        } else {
            this._visitables.get("envs").add(builder);
        }

        if (index >= 0 && index < this.envs.size()) {
            this.envs.set(index, builder);
        } else {
            this.envs.add(builder);
        }

        return (A) this;
    }

    public A addToEnvs(Env... items) {
        if (this.envs == null) {
            this.envs = new ArrayList();
        }

        // A null varargs array throws NullPointerException here.
        for (Env item : items) {
            EnvBuilder builder = new EnvBuilder(item);
            this._visitables.get("envs").add(builder);
            this.envs.add(builder);
        }

        return (A) this;
    }

    public A addAllToConfigEnvs(Collection<Env> items) {
        if (this.envs == null) {
            this.envs = new ArrayList();
        }

        Iterator<Env> iterator = items.iterator();

        while(iterator.hasNext()) {
            Env item = iterator.next();
            EnvBuilder builder = new EnvBuilder(item);
            this._visitables.get("envs").add(builder);
            this.envs.add(builder);
        }

        return (A) this;
    }

    public A removeFromEnvs(Env... items) {
        for (Env item : items) {
            // An entry is found by comparing a freshly made EnvBuilder against the stored ones
            // with equals, so removal works only as far as EnvBuilder.equals matches them.
            // List.remove drops the first equal entry only, so one copy goes per item passed.
            EnvBuilder builder = new EnvBuilder(item);
            this._visitables.get("envs").remove(builder);
            if (this.envs != null) {
                this.envs.remove(builder);
            }
        }

        return (A) this;
    }

    public A removeAllFromConfigEnvs(Collection<Env> items) {
        Iterator<Env> iterator = items.iterator();

        while(iterator.hasNext()) {
            Env item = iterator.next();
            EnvBuilder builder = new EnvBuilder(item);
            this._visitables.get("envs").remove(builder);
            if (this.envs != null) {
                this.envs.remove(builder);
            }
        }

        return (A) this;
    }

    public A removeMatchingFromConfigEnvs(Predicate<EnvBuilder> predicate) {
        if (this.envs == null) {
            return (A) this;
        } else {
            // Deletes through the iterator so the list can shrink while it is being walked without
            // a ConcurrentModificationException. The same builder object is removed from
            // _visitables.
            Iterator<EnvBuilder> each = this.envs.iterator();
            List visitables = this._visitables.get("envs");

            while(each.hasNext()) {
                EnvBuilder builder = each.next();
                if (predicate.apply(builder)) {
                    visitables.remove(builder);
                    each.remove();
                }
            }

            return (A) this;
        }
    }

    public Boolean hasEnvs() {
        // False for an empty list as well as for a null one.
        return this.envs != null && !this.envs.isEmpty();
    }

    public A addNewConfigEnv(String name, String value, String secret, String configmap, String field) {
        // Appends at once, unlike addNewConfigEnv(), which waits for and().
        return this.addToEnvs(new Env(name, value, secret, configmap, field));
    }

    public ConfigEnvsNested<A> addNewConfigEnv() {
        // Index -1, so and() appends the new env.
        return new ConfigEnvsNestedImpl();
    }

    public ConfigEnvsNested<A> addNewEnvLike(Env item) {
        // Starts from a copy of item; and() appends it, because the index is -1.
        return new ConfigEnvsNestedImpl(-1, item);
    }

    public ConfigEnvsNested<A> setNewEnvLike(int index, Env item) {
        return new ConfigEnvsNestedImpl(index, item);
    }

    public ConfigEnvsNested<A> editEnv(int index) {
        // Only the upper bound is checked here. A negative index passes this check and then fails
        // in buildEnv with IndexOutOfBoundsException. The list is unchanged until and() runs.
        if (this.envs.size() <= index) {
            throw new RuntimeException("Can't edit envs. Index exceeds size.");
        } else {
            return this.setNewEnvLike(index, this.buildEnv(index));
        }
    }

    public ConfigEnvsNested<A> editFirstEnv() {
        if (this.envs.size() == 0) {
            throw new RuntimeException("Can't edit first envs. The list is empty.");
        } else {
            return this.setNewEnvLike(0, this.buildEnv(0));
        }
    }

    public ConfigEnvsNested<A> editLastEnv() {
        int index = this.envs.size() - 1;
        if (index < 0) {
            throw new RuntimeException("Can't edit last envs. The list is empty.");
        } else {
            return this.setNewEnvLike(index, this.buildEnv(index));
        }
    }

    public ConfigEnvsNested<A> editMatchingEnv(Predicate<EnvBuilder> predicate) {
        int index = -1;

        // Stops at the first match, so later matching entries are never edited.
        for(int i = 0; i < this.envs.size(); ++i) {
            if (predicate.apply(this.envs.get(i))) {
                index = i;
                break;
            }
        }

        if (index < 0) {
            throw new RuntimeException("Can't edit matching envs. No match found.");
        } else {
            return this.setNewEnvLike(index, this.buildEnv(index));
        }
    }

    /**
     * Compares inherited state through super.equals first, then each field with null-aware equals.
     * envs is compared as a list, so order and EnvBuilder equality both matter.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            if (!super.equals(o)) {
                return false;
            } else {
                LinkConfigFluentImpl that = (LinkConfigFluentImpl)o;
                if (this.name != null) {
                    if (!this.name.equals(that.name)) {
                        return false;
                    }
                } else if (that.name != null) {
                    return false;
                }

                if (this.componentName != null) {
                    if (!this.componentName.equals(that.componentName)) {
                        return false;
                    }
                } else if (that.componentName != null) {
                    return false;
                }

                if (this.type != null) {
                    if (!this.type.equals(that.type)) {
                        return false;
                    }
                } else if (that.type != null) {
                    return false;
                }

                if (this.ref != null) {
                    if (!this.ref.equals(that.ref)) {
                        return false;
                    }
                } else if (that.ref != null) {
                    return false;
                }

                if (this.envs != null) {
                    if (!this.envs.equals(that.envs)) {
                        return false;
                    }
                } else if (that.envs != null) {
                    return false;
                }

                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Edits a single env detached from the list. Its EnvBuilder is created with this nested object
     * and the starting Env. The result reaches the outer fluent only through and().
     */
    public class ConfigEnvsNestedImpl<N> extends EnvFluentImpl<ConfigEnvsNested<N>> implements ConfigEnvsNested<N>, Nested<N> {
        private final EnvBuilder builder;
        /**
         * -1 means append on and(); an in-range index means replace that entry.
         */
        private final int index;

        ConfigEnvsNestedImpl(int index, Env item) {
            this.index = index;
            this.builder = new EnvBuilder(this, item);
        }

        ConfigEnvsNestedImpl() {
            this.index = -1;
            this.builder = new EnvBuilder(this);
        }

        public N and() {
            // Builds the env and writes it through setToEnvs, then returns the outer fluent.
            // Calling and() twice with index -1 appends two entries.
            return (N) LinkConfigFluentImpl.this.setToEnvs(this.index, this.builder.build());
        }

        public N endConfigEnv() {
            // Behaves the same as and().
            return this.and();
        }
    }
}
