/*
 * Adds editing to a required-capability config: edit() hands the config's current state to a new
 * RequiredCapabilityConfigBuilder, and that builder's build() returns this subclass, so a config
 * can be turned into a builder, changed and rebuilt.
 */
package io.ralvifen.halkyon.config;

import io.fabric8.kubernetes.api.builder.Editable;
import io.ralvifen.halkyon.model.Parameter;
import io.ralvifen.kubernetes.config.ConfigKey;
import io.ralvifen.project.Project;

import java.util.Map;

/**
 * RequiredCapabilityConfig that can be turned back into a builder; the builder's build returns
 * this type.
 */
public class EditableRequiredCapabilityConfig extends RequiredCapabilityConfig implements Editable<RequiredCapabilityConfigBuilder> {

    public EditableRequiredCapabilityConfig() {
        super();
    }

    public EditableRequiredCapabilityConfig(Project project, Map<ConfigKey, Object> attributes, String name, String category, String type, String boundTo, boolean autoBindable, Parameter[] parameters) {
        super(project, attributes, name, category, type, boundTo, autoBindable, parameters);
    }

    /**
     * Returns a new builder seeded from this config on every call; the config has no setters, so
     * changes made through the builder leave this object as it was.
     */
    @Override
    public RequiredCapabilityConfigBuilder edit() {
        return new RequiredCapabilityConfigBuilder(this);
    }

}
