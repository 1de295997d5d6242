/*
 * Keeps project and attributes as plain references, with setters that return the self type so
 * calls chain.
 */
package io.ralvifen.kubernetes.config;

import io.fabric8.kubernetes.api.builder.BaseFluent;
import io.ralvifen.project.Project;

import java.util.Map;
import java.util.Objects;

/**
 * Holds project and attributes for the configuration fluents, which compare them through
 * super.equals and super.hashCode.
 */
public class ConfigurationFluentImpl<A extends ConfigurationFluent<A>> extends BaseFluent<A> implements ConfigurationFluent<A> {

    private Project project;
    private Map<ConfigKey, Object> attributes;

    public ConfigurationFluentImpl() {
    }

    public Project getProject() {
        return this.project;
    }

    public A withProject(Project project) {
        this.project = project;
        return (A) this;
    }

    public Map<ConfigKey, Object> getAttributes() {
        return this.attributes;
    }

    /**
     * Keeps the caller's map itself, so changes the caller later makes to it also change what this
     * fluent holds and how it compares.
     */
    public A withAttributes(Map<ConfigKey, Object> attributes) {
        this.attributes = attributes;
        return (A) this;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ConfigurationFluentImpl that = (ConfigurationFluentImpl) o;
        // Project declares no equals, so projects match only when they are the same object.
        if (project != null ? !project.equals(that.project) : that.project != null) return false;
        // Map equality compares entries, and ConfigKey declares no equals either, so keys match
        // only by identity.
        if (attributes != null ? !attributes.equals(that.attributes) : that.attributes != null) return false;
        return true;
    }

    public int hashCode() {
        // With both fields null this is Objects.hash(null, null), that is 31 * (31 * 1 + 0) + 0 =
        // 961.
        return Objects.hash(project, attributes);
    }
}
