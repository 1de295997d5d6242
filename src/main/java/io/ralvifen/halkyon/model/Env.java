package io.ralvifen.halkyon.model;

/**
 * An environment variable of a link: a name and its value.
 */
public class Env {

    private String name;
    private String value;

    /**
     * Name and value stay null with this constructor.
     */
    public Env() {
    }

    public Env(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
