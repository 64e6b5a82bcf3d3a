/*
 * Receives a price quote for the book-taxi fragment and applies it through applyPrices with first
 * argument 2. A missing quote or a failure closes the host activity's progress dialog and prepares
 * its shared alert dialog with the message. The alert's right button is wired to a listener that
 * holds this callback.
 */
package app.ui;

import android.text.TextUtils;

import com.brarador.Agribank3g.R;

final class PriceResultCallback implements ResultCallback4 {

    final BookTaxiFragment fragment;

    PriceResultCallback(BookTaxiFragment bookTaxiFragment) {
        this.fragment = bookTaxiFragment;
    }

    @Override // app.ui.ResultCallback4
    public final boolean isActive() {
        // Reports active only while the fragment is visible.
        return this.fragment.isVisible();
    }

    @Override // app.ui.ResultCallback4
    public final void onSuccess(RequestType requestType, Object result) {
        PriceQuote priceQuote = (PriceQuote) result;
        // A null quote takes the error path with no message, so the generic alert text is used.
        if (priceQuote == null) {
            onError(requestType, null, null);
            return;
        }
        this.fragment.applyPrices(2, priceQuote);
    }

    @Override // app.ui.ResultCallback4
    public final void onError(RequestType requestType, Throwable error, String message) {
        // Creates the progress dialog first if it is absent, so dismiss never runs on null. Any
        // exception is swallowed so that the alert is still prepared.
        try {
            BaseActivity4 baseActivity = this.fragment.hostActivity;
            if (baseActivity.progressDialog == null) {
                baseActivity.progressDialog = new LoadingDialog5(baseActivity);
            }
            baseActivity.progressDialog.dismiss();
        } catch (Exception ignored) {
        }
        // An empty or null message is replaced by the general error string.
        if (TextUtils.isEmpty(message)) {
            message = this.fragment.hostActivity.getString(R.string.general_error_alert);
        }
        BaseActivity4 baseActivity2 = this.fragment.hostActivity;
        if (baseActivity2.alertDialog == null) {
            baseActivity2.alertDialog = new NoticeDialog4(baseActivity2);
        }
        DismissClickListener5 dismissClickListener5 = new DismissClickListener5(this, baseActivity2.alertDialog);
        // reset() returns the dialog instance that is then configured.
        NoticeDialog4 reset = baseActivity2.alertDialog.reset();
        reset.keepOpen = true;
        reset.setContent(message).setRightClickListener(dismissClickListener5);
    }
}
