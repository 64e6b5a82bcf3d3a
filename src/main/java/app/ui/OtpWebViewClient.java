/*
 * Keeps navigation inside the WebView it was built with: each requested URL is loaded again into
 * that stored view and reported as handled. Page start and finish only defer to the base client,
 * and resource loads get no handling at all.
 */
package app.ui;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class OtpWebViewClient extends WebViewClient {
    private  WebView webView;

    OtpWebViewClient(final  WebView webView) {
        super();
        this.webView = webView;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean shouldOverrideUrlLoading(final WebView view, final String url) {
        // The URL loads into the stored view, not the view passed in; returning true tells the
        // WebView the app has handled the URL itself.
        webView.loadUrl(url);
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onPageFinished(final WebView view, final String url) {
        super.onPageFinished(view, url);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onLoadResource(final WebView view, final String url) {}
}
