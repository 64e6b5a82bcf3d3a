/*
 * Hands a failure code and message to the activity's onTaskFailed hook, which in the base class
 * only clears the loading flag.
 */
package app.ui;

final class TaskFailedRunnable implements Runnable {
    private BaseBookingActivity owner;
    private int code;
    private String message;

    TaskFailedRunnable(BaseBookingActivity ownerRef, int codeVal, String msgVal) {
        this.owner = ownerRef;
        this.code = codeVal;
        this.message = msgVal;
    }

    @Override
    public final void run() {
        this.owner.onTaskFailed(this.code, this.message);
    }
}
