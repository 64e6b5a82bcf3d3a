package app.ui;

final class DialogRunnable implements Runnable {
    private BaseActivity3 activity;
    private String text;

    DialogRunnable(BaseActivity3 activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override public final void run() {
        if (!this.activity.isFinishing()) {
            this.activity.showDialog2(this.text);
        }
    }
}
