package io.ralvifen.halkyon.model;

/**
 * The phase a capability is in.
 */
public class CapabilityStatus {

    private String phase;

    /**
     * The phase stays null until given through the other constructor.
     */
    public CapabilityStatus() {
    }

    public CapabilityStatus(String phase) {
        this.phase = phase;
    }

    public String getPhase() {
        return phase;
    }
}
