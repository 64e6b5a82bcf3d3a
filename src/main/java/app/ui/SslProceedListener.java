/*
 * On click, tells the WebView to continue loading despite the SSL error through handler.proceed().
 * It then dismisses the activity's NoticeDialog, creating that dialog first when the field is
 * still null so dismiss always has an object to act on.
 */
package app.ui;

import android.view.View;
import android.webkit.SslErrorHandler;

final class SslProceedListener implements View.OnClickListener {

    private SslErrorHandler handler;

    private SecureWebViewClient webClient;


    SslProceedListener(SecureWebViewClient webClient, SslErrorHandler handler) {
        this.webClient = webClient;
        this.handler = handler;
    }


    @Override
    public final void onClick(final View v) {
        this.handler.proceed();
        BaseActivity6 baseActivity = this.webClient.activity;
        if (baseActivity.loadingDialog == null) {
            baseActivity.loadingDialog = new NoticeDialog(baseActivity);
        }

        baseActivity.loadingDialog.dismiss();
    }

}
