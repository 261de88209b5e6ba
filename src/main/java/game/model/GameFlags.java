package game.model;

/**
 * Plain mutable holder; every field starts false or zero on construction.
 */
public class GameFlags {
    public boolean isFlagged = false;
    public boolean isActive = false;
    public int count = 0;

    public GameFlags() {
    }
}
