/*
 * Holds one public on/off flag, starting disabled.
 */
package game.model;

public class Toggle {
    public boolean enabled = false;

    public Toggle() {
    }
}
