/*
 * Generic callback that receives one result of type T, as used by BaseLoader.
 */
package app.ui;

public interface ResultCallback3<T> {
    void onResult(T t);
}
