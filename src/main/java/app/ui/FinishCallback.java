/*
 * Single-method callback run when an operation finishes.
 */
package app.ui;

public interface FinishCallback {
    void onFinish();
}
