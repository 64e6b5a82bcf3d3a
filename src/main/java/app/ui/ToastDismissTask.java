/*
 * Runnable posted by TravelDateActivity.showToast that removes the toast after the delay. It does
 * so only when rootLayout's tag still equals the timestamp it carries, meaning no newer toast has
 * replaced it.
 */
package app.ui;

final class ToastDismissTask implements Runnable {
    private TravelDateActivity activity;
    private long timestamp;

    ToastDismissTask(TravelDateActivity activity, long timestamp) {
        this.activity = activity;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        if (this.activity.toastLayout != null) {
            // This yields 'G'^'E' = 2 when the tag matches and 'E'^'E' = 0 when it does not.
            int equalTimestamp = (Long.parseLong((String) this.activity.rootLayout.getTag()) == this.timestamp ? 'G' : 'E') ^ 'E';
            if (equalTimestamp != 0) {
                this.activity.rootLayout.removeView(this.activity.toastLayout);
                this.activity.toastLayout = null;
            }
        }
    }
}
