/*
 * Puts the failure message from a history request into the activity's error text view on the UI
 * thread; StateUpdater decides whether that view is shown.
 */
package app.ui;

final class ShowErrorRunnable implements Runnable {

    ShowErrorRunnable(HistoryResponseCallback owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        this.owner.activity.errorView.setText(this.message);
    }

    private HistoryResponseCallback owner;
    private String message;
}
