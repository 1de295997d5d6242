/*
 * Stores a configuration env's fields for EnvBuilder, each set on its own; nothing here requires
 * that only one of value, secret, configmap or field be set.
 */
package io.ralvifen.kubernetes.config;

import io.fabric8.kubernetes.api.builder.BaseFluent;

import java.util.Objects;

/**
 * Holds the env fields; equality compares them, so a builder made anew from an equal env matches.
 */
public class EnvFluentImpl<A extends EnvFluent<A>> extends BaseFluent<A> implements EnvFluent<A> {

    private String name;
    private String value;
    private String secret;
    private String configmap;
    private String field;

    public EnvFluentImpl() {
    }

    public String getName() {
        return this.name;
    }

    public A withName(String name) {
        this.name = name;
        return (A) this;
    }

    public String getValue() {
        return this.value;
    }

    public A withValue(String value) {
        this.value = value;
        return (A) this;
    }

    public String getSecret() {
        return this.secret;
    }

    public A withSecret(String secret) {
        this.secret = secret;
        return (A) this;
    }

    public String getConfigmap() {
        return this.configmap;
    }

    public A withConfigmap(String configmap) {
        this.configmap = configmap;
        return (A) this;
    }

    public String getField() {
        return this.field;
    }

    public A withField(String field) {
        this.field = field;
        return (A) this;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class, so an EnvFluentImpl and an EnvBuilder with identical
        // fields never compare equal.
        if (o == null || getClass() != o.getClass()) return false;
        EnvFluentImpl that = (EnvFluentImpl) o;
        // Each field compares null-safely: null matches only null, so an env whose secret is null
        // differs from one whose secret is "" even when every other field agrees.
        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        if (value != null ? !value.equals(that.value) : that.value != null) return false;
        if (secret != null ? !secret.equals(that.secret) : that.secret != null) return false;
        if (configmap != null ? !configmap.equals(that.configmap) : that.configmap != null) return false;
        if (field != null ? !field.equals(that.field) : that.field != null) return false;
        return true;
    }

    public int hashCode() {
        // Hashes the same five fields equals compares, so fluents that are equal also share a hash
        // code, as lookups and removal by equality expect.
        return Objects.hash(name, value, secret, configmap, field);
    }
}
