/*
 * Holds one link's settings, namely name, component name, type, reference and env entries, on top
 * of the project and attribute data kept by Configuration. The full constructor replaces a null
 * name, ref, type or envs with the same defaults the fields start with, so after either
 * constructor those getters do not return null. componentName has no default and may be null.
 */
package io.ralvifen.halkyon.config;

import io.ralvifen.halkyon.model.Type;
import io.ralvifen.kubernetes.config.ConfigKey;
import io.ralvifen.kubernetes.config.Configuration;
import io.ralvifen.kubernetes.config.Env;
import io.ralvifen.project.Project;

import java.util.Map;

/**
 * External link configuration.
 *
 */
public class LinkConfig extends Configuration {

    private String name = "";
    private String componentName;
    private Type type = Type.Env;
    private String ref = "";
    private Env[] envs = new Env[0];

    public LinkConfig() {
    }

    /**
     * Builders rely on this: LinkConfigFluentImpl accepts a null name, type or ref, and the value
     * becomes "", Type.Env or "" here on build.
     */
    public LinkConfig(Project project, Map<ConfigKey, Object> attributes, String name, String componentName, Type type, String ref, Env[] envs) {
        super(project, attributes);
        this.name = name != null ? name : "";
        this.componentName = componentName;
        this.type = type != null ? type : Type.Env;
        this.ref = ref != null ? ref : "";
        this.envs = envs != null ? envs : new Env[0];

    }

    public String getName() {
        return name;
    }

    public String getComponentName() {
        return componentName;
    }

    public Type getType() {
        return type;
    }

    public String getRef() {
        return ref;
    }

    /**
     * Returns the stored array itself, not a copy.
     */
    public Env[] getEnvs() {
        return envs;
    }

    /**
    * @return A new, empty link config builder.
    */
    public static LinkConfigBuilder newLinkConfigBuilder() {
    return new LinkConfigBuilder();
    }
}
