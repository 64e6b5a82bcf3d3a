/*
 * Passes each item-callback event to TvChargeView.selectEntity with the stored view and the
 * event's object; the int argument is not used.
 */
package app.ui;

public final class CallbackAdapter2 implements ItemCallback {
    private PaymentMultiBillingChargeActivity.TvChargeView showToast;

    public CallbackAdapter2(PaymentMultiBillingChargeActivity.TvChargeView tvChargeView) {
        this.showToast = tvChargeView;
    }

    @Override
    public final void accept(int i, Object obj) {
        PaymentMultiBillingChargeActivity.TvChargeView.selectEntity(this.showToast, obj);
    }
}
