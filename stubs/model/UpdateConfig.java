package model;

/**
 * Stand-in for the app-update library (not served): update behaviour.
 */
public class UpdateConfig {
    boolean force;

    public void setForce(boolean force) {
        this.force = force;
    }

    public boolean isForce() {
        return force;
    }
}
