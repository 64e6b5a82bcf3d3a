/*
 * Single-method callback an operation calls once it has finished.
 */
package app.ui;

public interface TaskCallback {
    void notifyComplete();
}
