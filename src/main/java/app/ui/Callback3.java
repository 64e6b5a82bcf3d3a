/*
 * Generic single-method callback that delivers one result value of type T.
 */
package app.ui;

public interface Callback3<T> {
    void onResult(T data);
}
