package app.ui;

/**
 * Class xử lý khi dialog bị timeout.
 */
final class DismissRunnable implements Runnable {
    DismissRunnable(TimeoutTask2 timeoutTask) {
        this.task = timeoutTask;
    }

    private TimeoutTask2 task;


    @Override
    public final void run() {
        this.task.owner.onTimeout();
    }
}
