/*
 * Shows a web page in an injected WebView. onCreate picks the URL from an intent extra, falling
 * back to a decoded default, and hands another optional extra to showSnackbar. It then opens a
 * loading dialog and starts the load. The WebViewClient reloads each link inside the same WebView
 * and dismisses the dialog when a page finishes. start() builds the launching intent, and every
 * extra key is decoded at runtime from arguments computed from the package name and resource
 * strings.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.VbaApplication;

public class BrowserActivity extends BaseActivity {

    /**
     * keyOffset, seedOffset and shiftBase are fixed parameters of decodeString: the first is added
     * to charBase for the first char, the second to index for table positions, and the third to
     * length for the char count.
     */
    private static int keyOffset = 1490286281;
    private static short[] shortTable;
    private static byte[] byteTable = {};
    private static int seedOffset = 1361126419;
    private static int shiftBase = 4;

    /**
     * webs is first used after ViewBinder.instance.inject(this), which runs after setContentView.
     */
    @FieldValue(R.id.webs)
    protected WebView webs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser);
        // Creates the shared binder lazily on first use.
        if (ViewBinder.instance == null) {
            ViewBinder.instance = new ViewBinder();
        }
        ViewBinder.instance.inject(this);
        Bundle extras = getIntent().getExtras();
        // The decode arguments depend on the package name and on specific resource texts, so
        // changing either one changes the keys and the default URL that are produced.
        String url = (extras != null && extras.containsKey(decodeString(getPackageName().length() - 1361126434, getPackageName().codePointAt(0) - 1490286263, (short) (getResources().getString(R.string.ses_apply).substring(1, 2).length() + 76), getPackageName().length() - 25, (byte) (getPackageName().length() - 20)).intern())) ? extras.getString(decodeString(getPackageName().codePointAt(10) - 1361126479, getResources().getString(R.string.title_activity_maps).substring(0, 3).codePointAt(1) - 1490286261, (short) (getPackageName().length() + 57), getPackageName().length() - 25, (byte) (getResources().getString(R.string.notice_vcardempty).substring(70, 72).codePointAt(0) - 32)).intern()) : decodeString(getPackageName().codePointAt(15) - 1361126508, getResources().getString(R.string.label_PhatHanhThePhiVatLy).substring(13, 14).length() - 1490286178, (short) (getResources().getString(R.string.lbl_condition).substring(10, 11).codePointAt(0) - 43), getPackageName().length() - 25, (byte) (getResources().getString(R.string.lable_DichVuThe).substring(4, 5).length() - 1)).intern();
        if (extras != null && extras.containsKey(decodeString(getResources().getString(R.string.saoke_tongghitrongki).substring(0, 1).codePointAt(0) - 1361126503, getPackageName().length() - 1490286185, (short) (getPackageName().length() - 105), getPackageName().length() - 25, (byte) (getResources().getString(R.string.bh_empty_shutter_time).substring(13, 14).codePointAt(0) - 32)).intern())) {
            showSnackbar(extras.getString(decodeString(getPackageName().codePointAt(18) - 1361126470, getResources().getString(R.string.des_success_trans_stock).substring(3, 4).codePointAt(0) - 1490286197, (short) (getResources().getString(R.string.douong).substring(6, 7).length() - 86), getResources().getString(R.string.vmb20_code_time).substring(0, 53).codePointAt(19) - 117, (byte) (getPackageName().codePointAt(17) - 107)).intern()));
        }
        // Screen settings from the application's spf are applied only on API level 24 and above.
        if (Build.VERSION.SDK_INT >= 24) {
            ScreenUtils.applySettings(((VbaApplication) getApplicationContext()).spf, this);
        }
        // The dialog is opened before loading, and onPageFinished later dismisses it.
        runOnUiThread(new DialogToggler(this, true));
        this.webs.loadUrl(url);
        final BrowserActivity browserActivity = this;
        this.webs.setWebViewClient(new WebViewClient() {
            @Override
            public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
                browserActivity.webs.loadUrl(str);
                browserActivity.runOnUiThread(new DialogToggler(browserActivity, true));
                return true;
            }

            @Override
            public final void onPageFinished(WebView webView, String str) {
                super.onPageFinished(webView, str);
                // Creates a dialog when none exists, so dismiss always has a target.
                if (browserActivity.progressDialog == null) {
                    browserActivity.progressDialog = new LoadingDialog(browserActivity);
                }
                browserActivity.progressDialog.dismiss();
            }

            @Override
            public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
                super.onPageStarted(webView, str, bitmap);
            }

            @Override
            public final void onLoadResource(WebView webView, String str) {
            }

        });
        this.webs.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        this.webs.setScrollBarStyle(33554432);
        this.webs.setInitialScale(1);
        this.webs.getSettings().setLoadWithOverviewMode(true);
        this.webs.getSettings().setUseWideViewPort(true);
        this.webs.getSettings().setLoadWithOverviewMode(true);
        this.webs.getSettings().setUseWideViewPort(true);
        this.webs.getSettings().setSupportZoom(true);
        this.webs.getSettings().setBuiltInZoomControls(true);
        this.webs.getSettings().setAllowFileAccess(false);
        this.webs.getSettings().setCacheMode(1);
        this.webs.getSettings().setJavaScriptEnabled(true);
        this.webs.getSettings().setDisplayZoomControls(false);
    }

    public static void start(Context context, String value, String optionalValue) {
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra(decodeString(-1361126419, -1490286165, (short) -85, -5, (byte) 0).intern(), value);
        // The second extra is added only when StringHelper reports optionalValue as non-empty.
        if (!StringHelper.isEmpty(optionalValue)) {
            intent.putExtra(decodeString(-1361126414, -1490286164, (short) 77, -5, (byte) 0).intern(), optionalValue);
        }
        context.startActivity(intent);
    }

    // decodes a packed string out of byteTable or shortTable
    private static String decodeString(int index, int charBase, short delta, int length, byte mask) {
        StringBuilder builder = new StringBuilder();
        int count = length + shiftBase;
        // A count of -1, such as length -5 with shiftBase 4 as passed in start(), means the real
        // count is stored in the table at seedOffset+index.
        boolean storedCount = count == -1;
        if (storedCount) {
            if (byteTable != null) {
                count = (byte) (byteTable[seedOffset + index] + shiftBase);
            } else {
                count = (short) (shortTable[seedOffset + index] + shiftBase);
            }
        }
        // A count of zero or less returns an empty string.
        if (count > 0) {
            // Reading starts at the last entry of the run and walks backward, and the +1 skips
            // past the stored count entry.
            int position = index + count - 2 + seedOffset + (storedCount ? 1 : 0);
            char c = (char) (charBase + keyOffset);
            builder.append(c);
            for (int step = 1; step < count; step++) {
                short value;
                if (byteTable != null) {
                    value = (byte) (byteTable[position] + delta);
                } else {
                    value = (short) (shortTable[position] + delta);
                }
                position--;
                // Example: previous char 'a' (97), entry plus delta 3 and mask 0 give 'd' (100).
                c += value ^ mask;
                builder.append(c);
            }
        }
        return builder.toString();
    }

}
