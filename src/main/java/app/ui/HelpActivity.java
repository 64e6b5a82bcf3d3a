/*
 * Shows a help page in a WebView. On create it sets up the screen and applies stored screen
 * settings. It then loads either a URL passed as an intent extra, titled with the insurance
 * string, or the help URL from EndpointConfig, and shows the matching upper-cased title in a
 * snackbar. Back presses step through the WebView's page history before leaving the screen. The
 * extra names are produced at runtime by decodeString from the static seed.
 */
package app.ui;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.VbaApplication;

public class HelpActivity extends MainActivity2 {
    // region Variables
    private String url;
    private WebView helpWebView;
    // endregion

    // Counters that only steer the control flow checks below
    private static int flowIndex;
    private static int flowCounter = 1;
    // Key used when decoding the intent extra names
    private static long seed = 5056984852583161184L;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int step = flowCounter + 21;
        flowIndex = step % 128;
        int parity = step % 2;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        // Looked up before the extra check, because both branches load their URL into this view.
        helpWebView = findViewById(R.id.wvHoiDap);
        // Assumes the application object is a VbaApplication, because the cast throws
        // ClassCastException otherwise.
        ScreenUtils.applySettings(((VbaApplication) getApplicationContext()).spf, this);
        /**
         * region Get Extra
         */
        if (getIntent().hasExtra(decodeString(new char[]{}, getPackageName().length() - 20).intern())) {
            url = getIntent().getStringExtra(decodeString(new char[]{}, getPackageName().codePointAt(8) - 121).intern());
            showSnackbar(getString(R.string.title_insurance).toUpperCase());
            helpWebView.loadUrl(url);
        } else {
            showSnackbar(getString(R.string.title_HoiVaDap).toUpperCase());
            helpWebView.loadUrl(EndpointConfig.getHelpUrl());
            int elseStep = flowIndex + 45;
            flowCounter = elseStep % 128;
            int elseParity = elseStep % 2;
        }
        /**
         * endregion Get Extra
         */
        helpWebView.setWebViewClient(new WebViewClient());
        WebSettings webSettings = helpWebView.getSettings();
        // Set after loading has started, and it applies to whichever URL was chosen above.
        webSettings.setJavaScriptEnabled(false);
        int endStep = flowCounter + 103;
        flowIndex = endStep % 128;
        if (endStep % 2 == 0) {
            return;
        }
        ((HelpActivity) null).superHashCode();
    }

    @Override
    public void onBackPressed() {
        int step = flowCounter + 63;
        flowIndex = step % 128;
        int parity = step % 2;
        // Only when the WebView has no earlier page does the activity's own back handling run.
        if (helpWebView.canGoBack()) {
            helpWebView.goBack();
            int backStep = flowIndex + 39;
            flowCounter = backStep % 128;
            if (backStep % 2 == 0) {
                int trap = 72 / 0;
            }
        } else
            super.onBackPressed();
    }

    private static String decodeString(char[] encoded, int offset) {
        int step = flowIndex + 9;
        flowCounter = step % 128;
        int parity = step % 2;
        char[] cArr = StringDecoder7.decode(seed, encoded, offset);
        // The first four chars are the key, the rest is xor-decoded with them
        for (int index = 4; index < cArr.length; index++) {
            int loopStep = flowIndex + 97;
            flowCounter = loopStep % 128;
            int loopParity = loopStep % 2;
            // At index 4 the key char is cArr[0] and the seed term is zero. At index 5 it is
            // cArr[1] and 1 * seed, and the char cast keeps only the low 16 bits.
            cArr[index] = (char) (cArr[index] ^ cArr[index % 4] ^ ((index - 4) * seed));
        }
        // Drops the four key chars, so a decoded array of length 10 yields a 6-char string.
        return new String(cArr, 4, cArr.length - 4);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
