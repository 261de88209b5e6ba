package d.b.a.h;

import com.badlogic.gdx.utils.Array;

/**
 * Stand-in type: libGDX's com.badlogic.gdx.utils.Array under its obfuscated name. It extends the
 * real Array (so real Json fills it and real Animation reads it; add and get keep their real
 * names); b is the size as the game reads it, copied after every change of size.
 */
public class a_2<T> extends Array<T> {
    /** size */
    public int b;

    @Override
    public void add(T value) {
        super.add(value);
        b = size;
    }

    @Override
    public void add(T value1, T value2) {
        super.add(value1, value2);
        b = size;
    }

    @Override
    public void add(T value1, T value2, T value3) {
        super.add(value1, value2, value3);
        b = size;
    }

    @Override
    public void add(T value1, T value2, T value3, T value4) {
        super.add(value1, value2, value3, value4);
        b = size;
    }

    @Override
    public void addAll(T[] array, int start, int count) {
        super.addAll(array, start, count);
        b = size;
    }

    @Override
    public void insert(int index, T value) {
        super.insert(index, value);
        b = size;
    }

    @Override
    public void insertRange(int index, int count) {
        super.insertRange(index, count);
        b = size;
    }

    @Override
    public T removeIndex(int index) {
        T value = super.removeIndex(index);
        b = size;
        return value;
    }

    @Override
    public void removeRange(int start, int end) {
        super.removeRange(start, end);
        b = size;
    }

    @Override
    public boolean removeAll(Array<? extends T> array, boolean identity) {
        boolean removed = super.removeAll(array, identity);
        b = size;
        return removed;
    }

    @Override
    public T pop() {
        T value = super.pop();
        b = size;
        return value;
    }

    @Override
    public void clear() {
        super.clear();
        b = size;
    }

    @Override
    public T[] setSize(int newSize) {
        T[] items = super.setSize(newSize);
        b = size;
        return items;
    }

    @Override
    public void truncate(int newSize) {
        super.truncate(newSize);
        b = size;
    }
}
