package app.ui;

public final class DeferredRunnable implements Runnable {
    private ScreenController.ScreenTask owner;

    @Override
    public final void run() {
        owner.startBusyProgress();
    }

    public DeferredRunnable(ScreenController.ScreenTask screenTask) {
        owner = screenTask;
    }
}
