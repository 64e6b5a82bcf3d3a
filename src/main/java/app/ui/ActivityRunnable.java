package app.ui;

// Closes the screen's dialog before it finishes (as OtpConfirmActivity does inline on the same timeout).
final class ActivityRunnable implements Runnable {
    private final MainActivity2 activity;

    ActivityRunnable(MainActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (activity.loadingDialog != null)
            activity.loadingDialog.dismiss();
    }
}
