/*
 * A single-method callback that receives one value of type T.
 */
package app.ui;

public interface ValueCallback4<T> {
    void accept(T t);
}
