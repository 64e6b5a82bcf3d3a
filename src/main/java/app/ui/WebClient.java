/*
 * Shows a non-cancelable loading dialog while the WebView loads a page and removes it when loading
 * finishes. The dialog is kept in the activity's loadingDialog field. onPageStarted dismisses any
 * dialog still held before creating a new one, so repeated page starts do not stack dialogs.
 * onPageFinished dismisses the dialog and clears the field.
 */
package app.ui;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brarador.Agribank3g.R;

final class WebClient extends WebViewClient {
    private WebViewActivity4 activity;

    @Override
    public final void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        BaseActivity5 baseActivity5 = this.activity;
        if (baseActivity5.loadingDialog != null) {
            baseActivity5.loadingDialog.dismiss();
            baseActivity5.loadingDialog = null;
        }
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
        BaseActivity5 baseActivity5 = this.activity;
        if (baseActivity5.loadingDialog != null) {
            baseActivity5.loadingDialog.dismiss();
            baseActivity5.loadingDialog = null;
        }
        // The dialog is built on the static BaseActivity5.currentActivity, not on this client's
        // own activity.
        Dialog dialog = new Dialog(BaseActivity5.currentActivity);
        baseActivity5.loadingDialog = dialog;
        // Feature 1 is Window.FEATURE_NO_TITLE; with the transparent color-0 background, only the
        // loading layout shows.
        dialog.requestWindowFeature(1);
        baseActivity5.loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        baseActivity5.loadingDialog.setContentView(R.layout.bh_item_loading);
        baseActivity5.loadingDialog.setCancelable(false);
        baseActivity5.loadingDialog.show();
    }

    WebClient(WebViewActivity4 webViewActivity4) {
        this.activity = webViewActivity4;
    }
}
