package app.ui;

/**
 * Class xử lý khi dialog bị timeout.
 */
final class DismissRunnable implements Runnable {
    DismissRunnable(TimeoutTask timeoutTask) {
        this.task = timeoutTask;
    }

    private TimeoutTask task;


    @Override
    public final void run() {
        this.task.owner.onTimeout();
    }
}
