package app.ui;

/** Shows a message dialog on the UI thread (HomeActivity, LoginActivity and ActiveOtpActivity post it). */
final class ShowMessageTask implements Runnable {
    private final MainActivity2 activity;
    private final String message;

    ShowMessageTask(MainActivity2 activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void run() {
        this.activity.showMessageDialog(this.message);
    }
}
