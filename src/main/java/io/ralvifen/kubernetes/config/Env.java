package io.ralvifen.kubernetes.config;

/**
 * An environment variable of a configuration: a plain value, or a reference to a secret, a
 * config map or a field.
 */
public class Env {

    private String name;
    private String value;
    private String secret;
    private String configmap;
    private String field;

    /**
     * Every field stays null here; the adapter tests show unset kinds arriving as empty strings
     * instead.
     */
    public Env() {
    }

    /**
     * Nothing here limits an env to one of value, secret, configmap or field.
     */
    public Env(String name, String value, String secret, String configmap, String field) {
        this.name = name;
        this.value = value;
        this.secret = secret;
        this.configmap = configmap;
        this.field = field;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getSecret() {
        return secret;
    }

    public String getConfigmap() {
        return configmap;
    }

    public String getField() {
        return field;
    }
}
