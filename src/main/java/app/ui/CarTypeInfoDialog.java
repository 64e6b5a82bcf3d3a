/*
 * Shows a web page in a dialog as wide as the screen, alternating a loading indicator and the web
 * view while pages load. onCreate inflates the layout, wires the close button, shows the spinner
 * and loads url. It also installs a client that keeps link navigation inside this web view and
 * swaps the spinner for the page when loading ends.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brarador.Agribank3g.R;

public final class CarTypeInfoDialog extends BaseDialog2 {

    LoadingIndicator progressLoading;
    /**
     * Page address, read once in onCreate, so it has to be assigned before the dialog is first
     * created.
     */
    String url;
    WebView webView;

    CarTypeInfoDialog(Context context) {
        super(context);
    }

    @Override // android.app.Dialog
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_car_type_info);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            AppUtils5.getInstance();
            attributes.width = AppUtils5.getInstance().getScreenWidth(this.context);
            // 17 is Gravity.CENTER, which centers the dialog in its window.
            attributes.gravity = 17;
            window.getAttributes().windowAnimations = R.style.DialogAnimation_up_down;
        }
        this.progressLoading = (LoadingIndicator) findViewById(R.id.taxi_car_type_info_progressLoading);
        findViewById(R.id.car_type_info_close_btn).setOnClickListener(new CarTypeCloseListener(this));
        UiActions.showView(this.progressLoading);
        UiActions.hideView(this.webView);
        this.webView = (WebView) findViewById(R.id.taxi_web_view_popup);
        this.webView.loadUrl(this.url);
        final CarTypeInfoDialog owner = this;
        // Link taps load in this same web view, and the spinner is shown again until
        // onPageFinished swaps it back.
        this.webView.setWebViewClient(new WebViewClient() {

            @Override // android.webkit.WebViewClient
            public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
                owner.webView.loadUrl(url);
                CarTypeInfoDialog carTypeInfoDialog = owner;
                UiActions.showView(carTypeInfoDialog.progressLoading);
                UiActions.hideView(carTypeInfoDialog.webView);
                // Returning true tells the web view that this client has handled the navigation
                // itself.
                return true;
            }

            @Override // android.webkit.WebViewClient
            public final void onLoadResource(WebView webView, String url) {
            }

            @Override // android.webkit.WebViewClient
            public final void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                super.onPageStarted(webView, url, bitmap);
            }

            @Override // android.webkit.WebViewClient
            public final void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                CarTypeInfoDialog carTypeInfoDialog = owner;
                UiActions.hideView(carTypeInfoDialog.progressLoading);
                UiActions.showView(carTypeInfoDialog.webView);
            }
        });
        this.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 33554432 is View.SCROLLBARS_OUTSIDE_OVERLAY (0x02000000).
        this.webView.setScrollBarStyle(33554432);
        // The smallest initial scale, together with overview mode and a wide viewport, starts the
        // page zoomed out to fit the width.
        this.webView.setInitialScale(1);
        this.webView.getSettings().setLoadWithOverviewMode(true);
        this.webView.getSettings().setUseWideViewPort(true);
        this.webView.getSettings().setLoadWithOverviewMode(true);
        this.webView.getSettings().setUseWideViewPort(true);
        this.webView.getSettings().setSupportZoom(true);
        this.webView.getSettings().setBuiltInZoomControls(true);
        this.webView.getSettings().setAllowFileAccess(false);
        // Cache mode 2 is WebSettings.LOAD_NO_CACHE, so each load goes to the network.
        this.webView.getSettings().setCacheMode(2);
        this.webView.getSettings().setJavaScriptEnabled(true);
        // Pinch zoom stays enabled, but the on-screen zoom buttons are hidden.
        this.webView.getSettings().setDisplayZoomControls(false);
    }
}
