/*
 * Declares the project and attributes accessors shared by configuration fluents; each setter
 * returns the self type A so calls chain across subinterfaces.
 */
package io.ralvifen.kubernetes.config;

import io.fabric8.kubernetes.api.builder.Fluent;
import io.ralvifen.project.Project;

import java.util.Map;

/**
 * Fluent setters for the fields every configuration shares.
 */
public interface ConfigurationFluent<A extends ConfigurationFluent<A>> extends Fluent<A> {

    Project getProject();

    A withProject(Project project);

    Map<ConfigKey, Object> getAttributes();

    A withAttributes(Map<ConfigKey, Object> attributes);
}
