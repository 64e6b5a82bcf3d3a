/*
 * Single-method callback that hands back one chosen item of type T.
 */
package app.ui;

public interface ItemClickCallback<T> {
    void onResult(T item);
}
