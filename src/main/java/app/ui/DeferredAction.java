package app.ui;

final class DeferredAction implements Runnable {
    private FaceCaptureActivity activity;

    DeferredAction(FaceCaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        FaceCaptureActivity.runStep(this.activity);
    }
}
