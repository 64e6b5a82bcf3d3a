/*
 * Handles the result of the cancel request started by CurrentTaxiBookingFragment.sendRequest. On
 * success or error it hides the host's loading indicator and closes the fragment's bottom sheet if
 * visible. On error it also shows the message in the host's shared notice dialog.
 */
package app.ui;

import android.text.TextUtils;

import com.brarador.Agribank3g.R;

final class TaxiBookingCallback implements ResultCallback4<Object> {
    private CurrentTaxiBookingFragment fragment;

    TaxiBookingCallback(CurrentTaxiBookingFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Results are delivered only while the fragment is visible.
     */
    @Override
    public final boolean isActive() {
        return fragment.isVisible();
    }

    @Override
    public final void onError(RequestType requestType, Throwable th, String str) {
        dismissLoading();
        // An empty server message is replaced by the general error text, so the dialog never shows
        // blank content.
        if (TextUtils.isEmpty(str)) {
            str = fragment.hostActivity.getString(R.string.general_error_alert);
        }
        BaseActivity4 baseActivity4 = fragment.hostActivity;
        if (baseActivity4.alertDialog == null) {
            baseActivity4.alertDialog = new NoticeDialog4(baseActivity4);
        }
        NoticeDialog4 noticeDialog4 = baseActivity4.alertDialog;
        // The dialog is reset before reuse, and its right button closes it.
        noticeDialog4.reset().setContent(str).setRightClickListener(new DismissClickListener8(noticeDialog4)).keepOpen = true;
    }

    private void dismissLoading() {
        if (this.fragment.hostActivity != null) {
            PickAddressMapActivity activity = this.fragment.hostActivity;
            activity.runOnUiThread(new HideLoadingRunnable(activity));
        }
        if (this.fragment.bottomSheet != null && this.fragment.bottomSheet.isVisible()) {
            this.fragment.bottomSheet.dismiss();
        }
    }

    @Override
    public final void onSuccess(RequestType requestType, Object obj) {
        dismissLoading();
    }
}
