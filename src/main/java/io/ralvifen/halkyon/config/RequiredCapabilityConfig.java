/*
 * Holds the settings of one required capability on top of the project and attributes kept by
 * Configuration. Values are fixed at construction and read only through getters, and
 * EditableRequiredCapabilityConfig adds the way back to a builder.
 */
package io.ralvifen.halkyon.config;

import io.ralvifen.halkyon.model.Parameter;
import io.ralvifen.kubernetes.config.ConfigKey;
import io.ralvifen.kubernetes.config.Configuration;
import io.ralvifen.project.Project;

import java.util.Map;

/**
 * Configuration of a capability a component requires.
 */
public class RequiredCapabilityConfig extends Configuration {

    /**
     * Defaults match those of RequiredCapabilityConfigFluentImpl.
     */
    private String name = "";
    private String category = "";
    private String type = "";
    private String boundTo = "";
    private boolean autoBindable = false;
    private Parameter[] parameters = new Parameter[0];

    /**
     * Leaves every field at its default, and through the implicit Configuration() call leaves
     * project and attributes null.
     */
    public RequiredCapabilityConfig() {
    }

    /**
     * Stores each argument exactly as given, null included, so passing null replaces the non-null
     * default rather than keeping it.
     */
    public RequiredCapabilityConfig(Project project, Map<ConfigKey, Object> attributes, String name, String category, String type, String boundTo, boolean autoBindable, Parameter[] parameters) {
        super(project, attributes);
        this.name = name;
        this.category = category;
        this.type = type;
        this.boundTo = boundTo;
        this.autoBindable = autoBindable;
        this.parameters = parameters;
    }

    public String getName() {
        return name;
    }

    public String getCategory() {
        return category;
    }

    public String getType() {
        return type;
    }

    public String getBoundTo() {
        return boundTo;
    }

    public boolean isAutoBindable() {
        return autoBindable;
    }

    public Parameter[] getParameters() {
        return parameters;
    }
}
