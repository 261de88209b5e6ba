/*
 * Mutable selected and active flags plus a bid, starting false, false and 0.
 */
package game.model;

public class GameFlags {
    public boolean isSelected = false;
    public boolean isActive = false;
    public int bid = 0;

    public GameFlags() {
    }
}
