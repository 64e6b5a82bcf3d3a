package app.ui;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import com.brarador.Agribank3g.R;

/**
 * Simple WebView activity
 */
public class WebViewActivity extends BaseActivity {

    @FieldValue(R.id.webview)
    protected WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);

        int i = ((!TextUtils.isEmpty(getIntent().getStringExtra(decode((byte) (getResources().getString(R.string.phone_number).substring(6, 7).codePointAt(0) - 71), new char[]{}, getResources().getString(R.string.vmb20_lable_HoTen).substring(5, 6).length() + 4).intern()))) ? 30 : 94);
        if (i == 30) {
            showSnackbar(getIntent().getStringExtra(decode((byte) (getPackageName().length() + 19), new char[]{}, getResources().getString(R.string.des_passport_back).substring(13, 14).length() + 4).intern()).toUpperCase());
        } else {
            showSnackbar(getString(R.string.title_rule_agreement).toUpperCase());
        }
        titleBar.setLeftIcon(R.drawable.ic_arrow3);
        if (ViewBinder.instance == null) {
            ViewBinder.instance = new ViewBinder();
        }
        ViewBinder.instance.bind(this);

        String host = getIntent().getData().getHost();
        if (host.equals(decryptString(new char[]{}, new char[]{}, (char) (getPackageName().length() - 20), new char[]{}, getResources().getString(R.string.vmb20_term_hanh_ly_2).substring(21, 22).length() - 1245978462).intern())) {
            webView.loadUrl((SessionManager.isLanguageChanged() ? decode((byte) (getResources().getString(R.string.vmb20_manager_flight_note).substring(0, 23).length() - 15), new char[]{}, getResources().getString(R.string.vmb20_trang_thai_giao_dich).substring(0, 2).codePointAt(1) - 82) : decryptString(new char[]{}, new char[]{}, (char) (getPackageName().codePointAt(15) + 63275), new char[]{}, getPackageName().length() - 20)).intern());
        } else if (host.equals(decode((byte) (getPackageName().length() + 83), new char[]{}, getResources().getString(R.string.vt_so_dt_nguoi_dat_k_hop_le).substring(9, 11).length() + 14).intern())) {
            SessionManager.isLanguageChanged();
            webView.loadUrl(decode((byte) (getResources().getString(R.string.flr_get_bill).substring(3, 4).length() + 66), new char[]{}, getResources().getString(R.string.vmb20_thong_tin_hanh_khach).substring(9, 10).codePointAt(0) + 16).intern());
        } else if (host.equals(decryptString(new char[]{}, new char[]{}, (char) (getPackageName().length() - 20), new char[]{}, getResources().getString(R.string.fName).substring(5, 6).length() - 1073777088).intern())) {
            SessionManager.isLanguageChanged();
            webView.loadUrl(decode((byte) (getResources().getString(R.string.bh_bh_day_name_format).substring(0, 3).length() + 89), new char[]{}, getPackageName().codePointAt(12) - 42).intern());
        } else if (host.equals(decryptString(new char[]{}, new char[]{}, (char) (getPackageName().length() - 20), new char[]{}, getPackageName().codePointAt(10) + 1552886501).intern())) {
            SessionManager.isLanguageChanged();
            webView.loadUrl(decode((byte) (getPackageName().length() + 90), new char[]{}, getResources().getString(R.string.datetime_transaction).substring(0, 1).length() + 62).intern());
        } else {
            webView.loadUrl(getIntent().getStringExtra(decode((byte) (getPackageName().codePointAt(11) - 33), new char[]{}, getPackageName().length() - 17).intern()));
        }

        webView.getSettings().setJavaScriptEnabled(true);

        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setInitialScale(1);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);

        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);

        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // block file system access
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDisplayZoomControls(false);

        final WebViewActivity activity = this;

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                activity.webView.loadUrl(url);
                runOnUiThread(new DialogToggler(WebViewActivity.this, true));
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (progressDialog == null) {
                    progressDialog = new LoadingDialog(activity);
                }
                progressDialog.dismiss();
            }

            @Override
            public void onLoadResource(WebView view, String url) {
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        LocaleList l = null;
        try {
            if (Build.VERSION.SDK_INT < 24) {
                return;
            }
            l = getResources().getConfiguration().getLocales();
            if ((l == null ? 'Z' : 'W') == 'Z') {
                return;
            }
            if (l.isEmpty()) {
                return;
            }
            l.get(0).getLanguage();
            decode((byte) (getPackageName().length() + 59), new char[]{}, getPackageName().codePointAt(4) - 117).intern();
            AppUtils.getInstance();
            AppUtils.isLoggedIn();
            decode((byte) (getPackageName().length() + 66), new char[]{}, getResources().getString(R.string.vt_khong_dong_y).substring(4, 5).codePointAt(0) - 89).intern();
            AppUtils.getInstance();
            if (!AppUtils.isLoggedIn() && !l.get(0).getLanguage().toLowerCase().contains(decode((byte) (getResources().getString(R.string.lable_Visa).substring(0, 4).length() + 108), new char[]{}, getPackageName().codePointAt(4) - 116).intern())) {
                startActivity(getIntent());
                finish();
                return;
            }
            AppUtils.getInstance();
            if (AppUtils.isLoggedIn() && l.get(0).getLanguage().toLowerCase().contains(decode((byte) (getPackageName().codePointAt(19) + 9), new char[]{}, getResources().getString(R.string.vmb20_khong_co_lich_su).substring(3, 4).codePointAt(0) - 30).intern())) {
                startActivity(getIntent());
                finish();
            }
        } catch (Exception ex) {
            decode((byte) (getPackageName().length() - 10), new char[]{}, getResources().getString(R.string.flr_receiver_phone).substring(4, 5).codePointAt(0) - 103).intern();
        }
    }

    @Override
    public void onBackPressed() {
        if ((!webView.canGoBack() ? (char) 30 : 'X') != 'X') {
            super.onBackPressed();
        } else {
            webView.goBack();
        }
    }

    private static char      key      = '\u0007';
    private static char[]    alphabet = {};

    // pairwise grid substitution over the alphabet table
    private static String decode(byte byteKey, char[] limRoot, int xorMask) {
        String md;
        char[] mapChar = alphabet;
        char id = key;
        char[] result = new char[xorMask];
        // an odd trailing char is only shifted
        if (xorMask % 2 != 0) {
            xorMask--;
            result[xorMask] = (char) (limRoot[xorMask] - byteKey);
        }
        if (xorMask > 1) {
            for (int i = 0; i < xorMask; i += 2) {
                char first = limRoot[i];
                char second = limRoot[i + 1];
                if (first == second) {
                    result[i] = (char) (first - byteKey);
                    result[i + 1] = (char) (second - byteKey);
                } else {
                    int charFrom = CharCipher.row(first, id);
                    int ky = CharCipher.column(first, id);
                    int lim = CharCipher.row(second, id);
                    int aimChar = CharCipher.column(second, id);
                    if (ky != aimChar) {
                        if (charFrom != lim) {
                            int from = CharCipher.index(charFrom, aimChar, id);
                            int to = CharCipher.index(lim, ky, id);
                            result[i] = mapChar[from];
                            result[i + 1] = mapChar[to];
                        } else {
                            int chUid = CharCipher.shift(ky, id);
                            int nextAim = CharCipher.shift(aimChar, id);
                            int from = CharCipher.index(charFrom, chUid, id);
                            int to = CharCipher.index(lim, nextAim, id);
                            result[i] = mapChar[from];
                            result[i + 1] = mapChar[to];
                        }
                    } else {
                        int chUid = CharCipher.shift(charFrom, id);
                        int nextLim = CharCipher.shift(lim, id);
                        int from = CharCipher.index(chUid, ky, id);
                        int to = CharCipher.index(nextLim, aimChar, id);
                        result[i] = mapChar[from];
                        result[i + 1] = mapChar[to];
                    }
                }
            }
        }

        md = new String(result);
        return md;
    }

    private static long longKey = 0L;
    private static char padChar = '\0';
    private static int intKey = 208167447;

    // XOR stream decryption driven by a mixed key state
    private static String decryptString(char[] data, char[] limKu, char lim, char[] cfgKey, int ch) {
        char[] result;
        char[] chain = cfgKey.clone();
        limKu = limKu.clone();
        chain[0] = (char) (lim ^ chain[0]);
        limKu[2] += (char) ch;
        result = new char[data.length];
        for (int i = 0; i < result.length; i++) {
            ArrayMixer.mix(chain, limKu, i);
            long longVal = data[i] ^ chain[(i + 3) % 4];
            result[i] = (char) (longVal ^ longKey ^ intKey ^ padChar);
        }

        return new String(result);
    }

}
