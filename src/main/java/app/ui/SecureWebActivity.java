/*
 * Opens a WebView on a URL taken from the launching intent's extras. When that key is absent it
 * falls back to SessionManager.buildUrl(SessionManager.accessKeyWu). onCreate binds fields through
 * ViewBinder, shows a progress dialog, and may recreate the activity when the locale does not
 * match. It then loads the URL and configures the WebView with a SecureWebViewClient. start10
 * builds the launching intent, and the extra keys and the compared language code are produced at
 * runtime by decrypt.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.brarador.Agribank3g.R;

/**
 * Activity cho phép hiển thị nội dung web, và kiểm tra bảo mật khi kết nối tới SSL
 */
public class SecureWebActivity extends BaseActivity6 {
    /**
     * These values are XORed into every character decrypt produces, together with the keystream
     * word.
     */
    private static int decodeKeyInt;
    private static long decodeKeyLong;
    private static char decodeMask = '\ub691';
    /**
     * Filled in by ViewBinder.inject through the FieldValue annotation, so it stays null until the
     * injection below runs.
     */
    @FieldValue(R.id.webs)
    protected WebView webs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_websecure);

        // Creates the shared ViewBinder lazily before the first injection.
        if (ViewBinder.instance == null) {
            ViewBinder.instance = new ViewBinder();
        }

        ViewBinder.instance
                .inject(this);
        Bundle bundle = this.getIntent().getExtras();
        String url;
        // The key is derived from characters and the length of the package name. The check here
        // and the read below must resolve to the same key, or the URL extra is never found.
        if (bundle != null && bundle.containsKey(decrypt(new char[0], new char[0], (char) (this.getPackageName().codePointAt(15) + 43026), new char[0], this.getPackageName().codePointAt(16) - 1298788970).intern())) {
            url = bundle.getString(decrypt(new char[0], new char[0], (char) (this.getPackageName().length() + 43103), new char[0], this.getPackageName().length() - 1298788880).intern());
        } else {
            url = SessionManager.buildUrl(SessionManager.accessKeyWu);
        }

        // The progress dialog shown here is dismissed by SecureWebViewClient.onPageFinished once
        // the page loads.
        this.runOnUiThread(new ProgressDialogRunnable(this, true));
        // Tạo lại activity khi chưa đăng nhập và ngôn ngữ đầu tiên của hệ thống không khớp
        if (Build.VERSION.SDK_INT >= 24) {
            LocaleList locales = this.getResources().getConfiguration().getLocales();
            if (locales != null && !locales.isEmpty()) {
                AppUtils.getInstance();
                // The compared code comes from resource strings. If a logged-out user's first
                // system language differs from it, recreate is requested, but the rest of onCreate
                // still runs on this instance.
                if (!AppUtils.isLoggedIn() && !decrypt(new char[0], new char[0], (char) (this.getResources().getString(R.string.taxi_marker_vietnam).substring(0, 8).codePointAt(4) + 36498), new char[0], this.getResources().getString(R.string.ngay_1).substring(0, 2).length() - 2).intern().equals(locales.get(0).getLanguage())) {
                    this.recreate();
                }
            }
        }

        this.webs.loadUrl(url);
        this.webs.setWebViewClient(new SecureWebViewClient(this));
        this.webs.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 33554432 is View.SCROLLBARS_OUTSIDE_OVERLAY.
        this.webs.setScrollBarStyle(33554432);
        // An initial scale of 1 together with overview mode and a wide viewport lets the page zoom
        // out to fit the screen width.
        this.webs.setInitialScale(1);
        this.webs.getSettings().setLoadWithOverviewMode(true);
        this.webs.getSettings().setUseWideViewPort(true);
        this.webs.getSettings().setLoadWithOverviewMode(true);
        this.webs.getSettings().setUseWideViewPort(true);
        this.webs.getSettings().setSupportZoom(true);
        this.webs.getSettings().setBuiltInZoomControls(true);
        this.webs.getSettings().setAllowFileAccess(false);
        // -1 is WebSettings.LOAD_DEFAULT.
        this.webs.getSettings().setCacheMode(-1);
        this.webs.getSettings().setJavaScriptEnabled(true);
        this.webs.getSettings().setDisplayZoomControls(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. The activity relaunches itself with its own intent and
        // finishes without animation, which reloads the page. A result of 1133 only closes it.
        if (-1 == resultCode) {
            this.startActivity(this.getIntent());
            this.finish();
            this.overridePendingTransition(0, 0);
        } else if (1133 == resultCode) {
            this.finish();
            this.overridePendingTransition(0, 0);
        }
    }

    /**
     * The URL extra is always put, while the title extra is added only when StringHelper.isEmpty
     * reports it non-empty.
     */
    public static void start10(Context context, String url, String title) {
        Intent intent = new Intent(context, SecureWebActivity.class);
        intent.putExtra(decrypt(new char[0], new char[0], '\u0d9c', new char[0], 1841767459).intern(), url);
        if (!StringHelper.isEmpty(title)) {
            intent.putExtra(decrypt(new char[0], new char[0], '\ua873', new char[0], -1298788860).intern(), title);
        }
        context.startActivity(intent);
    }

    /**
     * Clones state and seed so the caller's arrays stay unchanged. It XORs key into the first
     * state word and adds offset to the third seed word. Then, for each index, it advances
     * KeyStream and XORs the input character with state word (index + 3) % 4 and the static decode
     * fields. The output has the same length as the input.
     */
    private static String decrypt(char[] input, char[] seed, char key, char[] state, int offset) {
        char[] stateCopy = state.clone();
        char[] seedCopy = seed.clone();
        stateCopy[0] = (char) (key ^ stateCopy[0]);
        seedCopy[2] += (char) offset;
        int length = input.length;
        char[] output = new char[length];
        for (int index = 0; index < length; index++) {
            KeyStream.advance(stateCopy, seedCopy, index);
            output[index] = (char) (int) (input[index] ^ stateCopy[(index + 3) % 4] ^ decodeKeyLong ^ decodeKeyInt ^ decodeMask);
        }
        return new String(output);
    }
}
