/*
 * A LinkConfig that can be turned back into a builder. LinkConfigBuilder.build returns this type,
 * and edit() starts a new builder seeded with every field of this config.
 */
package io.ralvifen.halkyon.config;

import io.fabric8.kubernetes.api.builder.Editable;
import io.ralvifen.halkyon.model.Type;
import io.ralvifen.kubernetes.config.ConfigKey;
import io.ralvifen.kubernetes.config.Env;
import io.ralvifen.project.Project;

import java.util.Map;

public class EditableLinkConfig extends LinkConfig implements Editable<LinkConfigBuilder> {

    public EditableLinkConfig() {
        super();
    }

    public EditableLinkConfig(Project project, Map<ConfigKey, Object> attributes, String name, String componentName, Type type, String ref, Env[] envs) {
        super(project, attributes, name, componentName, type, ref, envs);
    }

    @Override
    public LinkConfigBuilder edit() {
        return new LinkConfigBuilder(this);
    }

}
