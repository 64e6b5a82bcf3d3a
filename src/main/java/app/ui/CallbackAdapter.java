/*
 * Adapts ItemCallback to a TvChargeView, handing each accepted item to TvChargeView.bindDescript
 * together with the wrapped view.
 */
package app.ui;

public final class CallbackAdapter implements ItemCallback {
    private PaymentMultiBillingChargeActivity.TvChargeView callback;

    public CallbackAdapter(PaymentMultiBillingChargeActivity.TvChargeView callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(int position, Object item) {
        // The position argument is ignored, so only the item reaches bindDescript.
        PaymentMultiBillingChargeActivity.TvChargeView.bindDescript(this.callback, item);
    }
}
