/*
 * Plain value holder for a capability's spec, read through getters only, so its fields cannot
 * change once constructed.
 */
package io.ralvifen.halkyon.model;

/**
 * What a capability is: its category, type and version, with its parameters.
 */
public class CapabilitySpec {

    private String category;
    private String type;
    private String version;
    private Parameter[] parameters;
    /**
     * Kept beside parameters with no link between them: nothing here derives one from the other or
     * checks that the two agree.
     */
    private String parametersJson;

    /**
     * Leaves every field null, the parameters array included.
     */
    public CapabilitySpec() {
    }

    public CapabilitySpec(String category, String type, String version, Parameter[] parameters, String parametersJson) {
        this.category = category;
        this.type = type;
        this.version = version;
        this.parameters = parameters;
        this.parametersJson = parametersJson;
    }

    public String getCategory() {
        return category;
    }

    public String getType() {
        return type;
    }

    public String getVersion() {
        return version;
    }

    public Parameter[] getParameters() {
        return parameters;
    }

    public String getParametersJson() {
        return parametersJson;
    }
}
