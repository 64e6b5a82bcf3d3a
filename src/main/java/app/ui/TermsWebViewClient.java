/*
 * Links a WebView's page lifecycle to TermsActivity2's loading dialog and routes link clicks. A
 * page start calls showLoading on the activity, while page finish and each SSL, network or HTTP
 * error callback dismiss the activity's loadingDialog and set it to null. shouldOverrideUrlLoading
 * tests the URL against prefixes produced by decodeString; a match is passed to another activity
 * through an Intent built with a decoded action, and any other URL is loaded in the same view.
 * Like TermsActivity2, the class steps two static counters modulo 128 and uses their parity to
 * pick branches.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class TermsWebViewClient extends WebViewClient {

    // Control-flow state shared by all methods of this class
    private static int flowCounter = 1;
    private static int flowToggle;

    /**
     * Used to call showLoading and to reach the loadingDialog field declared on DialogActivity.
     */
    private TermsActivity2 activity;

    TermsWebViewClient(TermsActivity2 aActivity) {
        activity = aActivity;
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        int next = flowToggle + 105;
        flowCounter = next % 128;
        // The char comparison is only a parity test: odd next takes the first branch, e.g.
        // flowToggle 0 plus 105 gives 105.
        if ((next % 2 == 0 ? '`' : '6') != '`') {
            super.onPageStarted(view, url, favicon);
            activity.showLoading();
        } else {
            super.onPageStarted(view, url, favicon);
            activity.showLoading();
            int failure = 35 / 0;
        }
        next = flowCounter + 95;
        flowToggle = next % 128;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        int next = flowToggle + 47;
        flowCounter = next % 128;
        super.onPageFinished(view, url);
        // The null check lets several callbacks arrive for one load without dismissing twice;
        // clearing the field records that no dialog is showing.
        final DialogActivity loading = activity;
        Dialog dialog = loading.loadingDialog;
        if ((dialog != null ? '%' : 'H') == '%') {
            dialog.dismiss();
            loading.loadingDialog = null;
            next = flowToggle + 73;
            flowCounter = next % 128;
        }
    }

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        int next = flowCounter + 63;
        flowToggle = next % 128;
        // The base WebViewClient implementation cancels the load, so the page is not shown after
        // an SSL error.
        super.onReceivedSslError(view, handler, error);
        final DialogActivity loading = activity;
        Dialog dialog = loading.loadingDialog;
        if ((dialog != null ? 'K' : 'V') == 'K') {
            dialog.dismiss();
            loading.loadingDialog = null;
        }
        next = flowCounter + 91;
        flowToggle = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        int next = flowToggle + 105;
        flowCounter = next % 128;
        super.onReceivedError(view, errorCode, description, failingUrl);
        final DialogActivity loading = activity;
        Dialog dialog = loading.loadingDialog;
        if ((dialog != null ? '1' : 'H') == '1') {
            dialog.dismiss();
            loading.loadingDialog = null;
            next = flowToggle + 107;
            flowCounter = next % 128;
        }
    }

    @Override
    public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        int next = flowCounter + 25;
        flowToggle = next % 128;
        super.onReceivedHttpError(view, request, errorResponse);
        final DialogActivity loading = activity;
        Dialog dialog = loading.loadingDialog;
        if (next % 2 != 0) {
            ((TermsWebViewClient) null).superHashCode();
        }
        if ((dialog != null ? 'O' : '+') == 'O') {
            dialog.dismiss();
            loading.loadingDialog = null;
        }
        next = flowToggle + 109;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            int failure = 73 / 0;
        }
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        final DialogActivity loading = activity;
        Dialog dialog = loading.loadingDialog;
        if ((dialog != null ? '\b' : '5') == '\b') {
            int next = flowCounter + 53;
            flowToggle = next % 128;
            dialog.dismiss();
            loading.loadingDialog = null;
            next = flowCounter + 27;
            flowToggle = next % 128;
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        int next = flowToggle + 71;
        flowCounter = next % 128;
        // The counter's parity selects which of two decoded prefixes is tested, so the same URL
        // can match or not depending on earlier calls.
        if (next % 2 == 0
                ? url.startsWith(decodeString(new char[]{}, 12057).intern())
                : url.startsWith(decodeString(new char[]{}, 367).intern())) {

            // A matching URL is handed to another app through the decoded action, and true stops
            // the WebView from loading it itself.
            Intent intent = new Intent(
                    decodeString(new char[]{}, 41863).intern(),
                    Uri.parse(url));
            activity.startActivity(intent);

            return true;
        } else if (url.startsWith(decodeString(new char[]{}, 55921).intern())) {
            Intent intent = new Intent(
                    decodeString(new char[]{}, 31741).intern(),
                    Uri.parse(url));
            activity.startActivity(intent);
            return true;
        } else {
            // Other URLs load in this same view; the method still returns true because the load
            // has already been started here.
            view.loadUrl(url);
        }

        next = flowToggle + 29;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            ((TermsWebViewClient) null).superHashCode();
        }
        return true;
    }

    // Decodes an embedded string with a position-dependent XOR key
    private static String decodeString(char[] data, int key) {
        int next = flowToggle + 35;
        flowCounter = next % 128;
        char[] result = new char[data.length];
        int i = 0;
        while (i < data.length) {
            // Each char is XORed with i * key and sCipherKey; the casts keep only the low 16 bits,
            // so the output depends on position i.
            result[i] = (char) (int) (data[i] ^ i * key ^ sCipherKey);
            i++;
            next = flowCounter + 29;
            flowToggle = next % 128;
        }
        return new String(result);
    }

    /**
     * Calls the inherited hashCode directly, bypassing any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }

    /**
     * Only its low 16 bits reach the decoded chars, because the XOR result is cast down to char.
     */
    private static long sCipherKey = -6499178102529195454L;
}
