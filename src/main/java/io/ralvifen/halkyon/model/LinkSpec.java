package io.ralvifen.halkyon.model;

/**
 * A link to a component, passing it envs directly or through a referenced secret.
 */
public class LinkSpec {

    private String componentName;
    private Type type;
    private String ref;
    private Env[] envs;

    /**
     * All fields stay null here, type included.
     */
    public LinkSpec() {
    }

    public LinkSpec(String componentName, Type type, String ref, Env[] envs) {
        this.componentName = componentName;
        this.type = type;
        this.ref = ref;
        // The array is stored as given, not copied.
        this.envs = envs;
    }

    public String getComponentName() {
        return componentName;
    }

    public Type getType() {
        return type;
    }

    public String getRef() {
        return ref;
    }

    public Env[] getEnvs() {
        return envs;
    }
}
