package io.ralvifen.kubernetes.config;

import io.ralvifen.project.Project;

import java.util.Map;

/**
 * Base of every configuration: the project it belongs to and its attributes, both may be null.
 */
public class Configuration {

    private Project project;
    private Map<ConfigKey, Object> attributes;

    /**
     * Leaves project and attributes null.
     */
    public Configuration() {
    }

    /**
     * Both are stored as given; the attributes map is kept, not copied.
     */
    public Configuration(Project project, Map<ConfigKey, Object> attributes) {
        this.project = project;
        this.attributes = attributes;
    }

    public Project getProject() {
        return project;
    }

    public Map<ConfigKey, Object> getAttributes() {
        return attributes;
    }
}
