/*
 * Handles the close button of the SSL error dialog by finishing the activity that owns the given
 * SecureWebViewClient.
 */
package app.ui;

import android.view.View;

final class SslCancelListener implements View.OnClickListener {
    private SecureWebViewClient webClient;

    SslCancelListener(SecureWebViewClient webClient) {
        this.webClient = webClient;
    }

    @Override
    public final void onClick(final View v) {
        this.webClient.activity.finish();
    }
}
