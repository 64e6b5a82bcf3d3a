/*
 * Activity that shows a web page in a WebView, with a toolbar whose style depends on the active
 * template. The URL and the reflected method name come from decode, whose keys are computed from
 * resource strings or the package name. A local WebViewClient keeps link navigation inside the
 * same WebView and brackets each page load with startRequest and cancelTask. Reflection errors are
 * reported through StringDiagnostics.
 */
package app.ui;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ZoomButtonsController;

import com.brarador.Agribank3g.R;

import java.lang.reflect.InvocationTargetException;

public class TermConditionActivity extends TicketBaseActivity
{
    /**
     * Mixed into every character by decode, so changing it changes every decoded string.
     */
    private static long xorKey = -30681922765958886L;
    private WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.term_condition);
        // TEMPLATE05 and TEMPLATE07 both get initToolbar(0); any other template gets
        // initToolbar(1).
        if (!(TemplateConfig.getInstance(this).template.equals(TemplateConfig.TemplateType.TEMPLATE05.getValue()))) {
            if (!(TemplateConfig.getInstance(this).template.equals(TemplateConfig.TemplateType.TEMPLATE07.getValue()))) {
                this.initToolbar(1);
            }
            else {
                this.initToolbar(0);
            }
        }
        else {
            this.initToolbar(0);
        }
        this.toolbar.setTitle(this.getString(R.string.lam_thu_tuc_truc_tuyen));
        this.webView = (WebView)this.findViewById(R.id.web);
        // The key is the length of the first 11 characters of a resource string, so it is 11 + 78
        // = 89 whenever that string has at least 11 characters; a shorter string makes substring
        // throw here.
        this.webView.loadUrl(decode(new char[]{},
                this.getResources().getString(R.string.taxi_company_phone_number).substring(0, 11).length() + 78).intern());
        // The client is declared after the URL is already requested, so it only affects pages and
        // links handled after setWebViewClient below.
        final class TermsWebViewClient extends WebViewClient implements Runnable {
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
                // Returning true after loading the URL into this same WebView keeps every clicked
                // link in the activity instead of handing it to another app.
                TermConditionActivity.this.webView.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(final WebView webView, final String s) {
                super.onPageFinished(webView, s);
                // Pairs with onPageStarted: each started load begins a request through run(), and
                // each finished load cancels it.
                TermConditionActivity.this.cancelTask();
            }

            @Override
            public void onPageStarted(final WebView webView, final String s, final Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                // Posts run() to the UI thread, so startRequest executes there even if this
                // callback arrives elsewhere.
                TermConditionActivity.this.runOnUiThread(this);
            }

            @Override
            public void run() {
                TermConditionActivity.this.startRequest(false, true);
            }

            @Override
            public void onLoadResource(final WebView view, final String url) {
            }
        }
        this.webView.setWebViewClient(new TermsWebViewClient());
        this.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        this.webView.setScrollBarStyle(33554432);
        this.webView.setInitialScale(1);
        this.webView.getSettings().setLoadWithOverviewMode(true);
        this.webView.getSettings().setUseWideViewPort(true);
        this.webView.getSettings().setLoadWithOverviewMode(true);
        this.webView.getSettings().setUseWideViewPort(true);
        this.webView.getSettings().setSupportZoom(true);
        this.webView.getSettings().setBuiltInZoomControls(true);
        this.webView.getSettings().setAllowFileAccess(false);
        this.webView.getSettings().setCacheMode(1);
        this.webView.getSettings().setJavaScriptEnabled(true);
        // Level 11 and above expose setDisplayZoomControls; older levels take the reflective
        // branch below.
        if (Build.VERSION.SDK_INT >= 11) {
            this.webView.getSettings().setDisplayZoomControls(false);
        }
        else {
            // older platforms: hide the zoom controls through reflection
            try {
                ((ZoomButtonsController) this.webView.getClass().getMethod(decode(new char[]{},
                        this.getResources().getString(R.string.vt_qk_dong_y_xuat_hoa_don_voi_giao_dich_nay)
                        .substring(14, 15).codePointAt(0) + 33167).intern()).invoke(this.webView))
                        .getContainer().setVisibility(8);
            }
            catch (final IllegalAccessException ex) {
                // The message key depends on the package name's length, so renaming the package
                // changes the decoded text.
                StringDiagnostics.reportError(decode(new char[]{}, this.getPackageName().length() + 429).intern(), ex.toString());
                // IllegalAccessException and InvocationTargetException return early.
                // NoSuchMethodException is only reported, which still reaches the end of onCreate.
                return;
            }
            catch (final InvocationTargetException ex2) {
                // The key is the code point of the resource string's third character plus 339, so
                // that resource must have at least three characters.
                StringDiagnostics.reportError(decode(new char[]{},
                        this.getResources().getString(R.string.type_closesaving).substring(2, 3)
                        .codePointAt(0) + 339).intern(), ex2.toString());
                return;
            }
            catch (final NoSuchMethodException ex3) {
                // The key is the package name's eleventh code point plus 384, so the package name
                // must have at least 11 characters.
                StringDiagnostics.reportError(decode(new char[]{}, this.getPackageName().codePointAt(10) + 384).intern(), ex3.toString());
            }
        }
    }

    @Override
    public final void handleTemplate10() {
        // The base handling runs first, then this activity closes itself.
        super.handleTemplate10();
        this.finish();
    }

    /** Restores a string whose characters were masked with an index-based XOR. */
    private static String decode(char[] data, int key) {
        // The output has the same length as the input. At index 0 the index*key term is 0, so the
        // first character is XORed only with xorKey. The char cast keeps the low 16 bits of each
        // long result.
        char[] result = new char[data.length];
        for (int index = 0; index < data.length; index++) {
            result[index] = (char) (int) (data[index] ^ index * key ^ xorKey);
        }
        return new String(result);
    }
}
