/*
 * Posted by startPayment to start the countdown and timeout dialog with the activity's current
 * canRetry and isActive flags.
 */
package app.ui;

final class RetryPaymentTask implements Runnable {
    private PaymentActivity activity;

    RetryPaymentTask(PaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.startTimer(this.activity.canRetry, this.activity.isActive);
    }
}
