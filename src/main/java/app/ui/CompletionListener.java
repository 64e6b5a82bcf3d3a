/*
 * Listener that is polled for cancellation and notified on completion.
 */
package app.ui;

public interface CompletionListener {
    boolean isCancelled();

    void onComplete();
}
