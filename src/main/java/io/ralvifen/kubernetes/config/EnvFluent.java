/*
 * Declares a getter and a self-typed chaining setter for each field of a configuration env;
 * EnvBuilder writes through these when it fills any fluent.
 */
package io.ralvifen.kubernetes.config;

import io.fabric8.kubernetes.api.builder.Fluent;

/**
 * Fluent setters for a configuration env.
 */
public interface EnvFluent<A extends EnvFluent<A>> extends Fluent<A> {

    String getName();

    A withName(String name);

    String getValue();

    A withValue(String value);

    String getSecret();

    A withSecret(String secret);

    String getConfigmap();

    A withConfigmap(String configmap);

    String getField();

    A withField(String field);
}
