/*
 * Callback that receives one result value as an untyped Object.
 */
package app.ui;

public interface ResultCallback2 {
    void onResult(Object obj);
}
