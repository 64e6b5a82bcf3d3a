/*
 * Base for adapters over a fixed array: the array is kept as given, getCount treats a null array
 * as empty, and subclasses build each item's view.
 */
package app.ui;

import android.view.View;

public abstract class ArrayItemAdapter<T> {
    public final T[] items;

    public ArrayItemAdapter(T[] items) {
        this.items = items;
    }

    public int getCount() {
        return items == null ? 0 : items.length;
    }

    public T getItem(int position) {
        return items[position];
    }

    public abstract View createView(T item);
}
