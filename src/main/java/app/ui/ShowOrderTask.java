package app.ui;

// Shows the order that VnshopPaymentActivity's first request returned.
final class ShowOrderTask implements Runnable {
    private final VnshopPaymentActivity activity;

    ShowOrderTask(VnshopPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.totalAmount.setText(activity.response.getTotalAmount());
    }
}
