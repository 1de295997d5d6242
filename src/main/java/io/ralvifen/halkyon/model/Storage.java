/*
 * Value holder fixed at construction; capacity and mode are kept as free-form strings, not parsed
 * or checked here, and the no-arg constructor leaves all three null.
 */
package io.ralvifen.halkyon.model;

/**
 * A named storage with its capacity and access mode.
 */
public class Storage {

    private String name;
    private String capacity;
    private String mode;

    public Storage() {
    }

    public Storage(String name, String capacity, String mode) {
        this.name = name;
        this.capacity = capacity;
        this.mode = mode;
    }

    public String getName() {
        return name;
    }

    public String getCapacity() {
        return capacity;
    }

    public String getMode() {
        return mode;
    }
}
