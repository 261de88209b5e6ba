package d.b.a.h;

/**
 * Stand-in type: libGDX's com.badlogic.gdx.utils.IntArray under its obfuscated name, the type of
 * the sound stand-in's stream list (d.b.a.b.a.x.c). An ordered, growable list of ints; b is its
 * size as the game reads it.
 */
public class k {
    /** size (IntArray.size) */
    public int b;

    private int[] items;

    public k(int capacity) {
        items = new int[Math.max(capacity, 1)];
    }

    /** get(int) */
    public int c(int index) {
        if (index < 0 || index >= b) {
            throw new IndexOutOfBoundsException("index can't be >= size: " + index + " >= " + b);
        }
        return items[index];
    }

    /** Inserts value at index, moving the later items up by one (IntArray.insert). */
    public void insert(int index, int value) {
        if (index < 0 || index > b) {
            throw new IndexOutOfBoundsException("index can't be > size: " + index + " > " + b);
        }
        if (b == items.length) {
            int[] grown = new int[Math.max(8, (int) (b * 1.75f))];
            System.arraycopy(items, 0, grown, 0, b);
            items = grown;
        }
        System.arraycopy(items, index, items, index + 1, b - index);
        items[index] = value;
        b++;
    }

    /** Removes and returns the last item (IntArray.pop). */
    public int pop() {
        if (b == 0) {
            throw new IllegalStateException("Array is empty.");
        }
        return items[--b];
    }
}
