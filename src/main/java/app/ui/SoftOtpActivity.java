/*
 * Hosts the soft OTP setup screen. onCreate loads a rules page into a WebView with JavaScript and
 * file access off, and wires the rule text and submit button to RuleToggleListener and
 * SubmitClickListener. When an error response has status 9037, onErrorResponse parses its
 * EncryptStr payload, packs the OTP data, token, titles and code 9038 into a Bundle and opens the
 * confirmation screen. onStart restarts the activity when the first locale's language contains a
 * decoded string. onActivityResult passes a success result back and closes. Bundle keys and URLs
 * come from two static decoders that share the counter fields.
 */
package app.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.BaseEntity;
import com.brarador.agribank3g.entity.response.InitTransactionResponse;

public class SoftOtpActivity extends BaseActivity6 {
    /**
     * decodeIndex and flipCounter are counters kept modulo 128, updated by the decoders and by
     * most methods here.
     */
    private static int decodeIndex = 0;
    private static int flipCounter = 1;
    /**
     * decodeSeedB is the key for decodeTail and XorDecoder, decodeSeedA the key for decodeString.
     */
    private static long decodeSeedB = -6020760812957338223L;
    private static long decodeSeedA = 3378059868277778083L;

    public SoftOtpActivity() {
        // Runs the decoder once on an empty array; the interned result is not stored.
        decodeString(new char[]{}, 13001).intern();
    }

    /**
     * XORs each input char with index * codeOffset ^ decodeSeedA, keeping the low 16 bits. When
     * idx + 35 is even the loop starts at 1, so out[0] stays '\0'. An empty input gives an empty
     * string.
     */
    private static String decodeString(char[] encodedChars, int codeOffset) {
        int idx = decodeIndex;
        flipCounter = (idx + 35) % 128;
        char[] out = ((idx + 35) % 2 == 0) ?
                new char[encodedChars.length] :
                new char[encodedChars.length];
        int index = ((idx + 35) % 2 == 0) ? 1 : 0;
        while (index < encodedChars.length) {
            decodeIndex = (flipCounter + 19) % 128;
            out[index] = (char)(encodedChars[index] ^ (int)(index * codeOffset ^ decodeSeedA));
            index++;
        }
        return new String(out);
    }

    /**
     * Opens the confirmation screen with the data returned for the soft OTP setup.
     */
    @Override
    public final void onErrorResponse(int statusCode, BaseEntity baseEntity) {
        super.onErrorResponse(statusCode, baseEntity);
        // Status 9037 is the only code handled here; any other status gets only the base class
        // handling above.
        if (statusCode == 9037) {
            // EncryptStr is parsed into an InitTransactionResponse, and the getters below assume
            // the parse returned an object.
            final InitTransactionResponse initTransactionResponse = getSettings().fromJson(baseEntity.EncryptStr, InitTransactionResponse.class);
            final Bundle bundle = new Bundle();
            // OTP data and the transaction token are each added only when non-empty, so the
            // confirmation screen may receive either key absent.
            if (!TextUtils.isEmpty(initTransactionResponse.getSoftotpdata())) {
                bundle.putString(SoftOtpActivity.decodeString(new char[]{}, (getResources().getString(R.string.search_flight_number_no_result).substring(52, 54).codePointAt(1) + 59661)).intern(), initTransactionResponse.getSoftotpdata());
                int idx = flipCounter;
                decodeIndex = (idx + 99) % 128;
                int parity = (idx + 99) % 2;
            }
            boolean cond = !TextUtils.isEmpty(initTransactionResponse.getTxnToken());
            cond = (cond ? 1 : 0) > 0;
            if (cond) {
                bundle.putString(SoftOtpActivity.decodeString(new char[]{}, getResources().getString(R.string.vt_Thong_tin_chieu_di).substring(9, 10).length() + 37018).intern(), initTransactionResponse.getTxnToken());
                int idx = flipCounter;
                decodeIndex = (idx + 85) % 128;
                int parity = (idx + 85) % 2;
            }
            // The offsets given to the decoders come from substrings of resource strings and from
            // the package name. Editing those resources or renaming the package changes the
            // decoded keys and values, and a shorter string makes substring throw.
            bundle.putString(SoftOtpActivity.decodeTail(new char[]{}, getResources().getString(R.string.Khong_the_luu_ve).substring(9, 10).length() + 0).intern(), SoftOtpActivity.decodeTail(new char[]{}, getResources().getString(R.string.vmb20_label_email_lienhe).substring(18, 19).codePointAt(0) - 31).intern());
            bundle.putInt(SoftOtpActivity.decodeTail(new char[]{}, getPackageName().length()-19).intern(), 9038);
            bundle.putString(SoftOtpActivity.decodeString(new char[]{}, getResources().getString(R.string.Lable_DuNoHienTai).substring(11, 12).length() + 15312).intern(), getString(R.string.config_soft_otp));
            // The stored soft OTP PIN is inserted into the description text as a format argument.
            bundle.putString(SoftOtpActivity.decodeTail(new char[]{}, getPackageName().codePointAt(7)-96).intern(), getString(R.string.descript_enable_softotp, SessionManager.getSoftOtpPin()));
            // The count rises before the launch, so each confirmation opened from here increments
            // it once.
            SessionManager.incrementAttemptCount();
            OtpConfirmActivity.launch(SoftOtpActivity.this, bundle);
            int idx = decodeIndex;
            flipCounter = (idx + 87) % 128;
            int parity = (idx + 87) % 2;
        }
    }

    /**
     * Decodes through XorDecoder with decodeSeedB, then, from index 4 or 5 on, XORs each char with
     * one of the first four chars and (index - 4) * decodeSeedB. Those first four chars serve as
     * the key and are dropped from the result, so the decoded array needs at least four chars or
     * the String constructor throws.
     */
    private static String decodeTail(char[] encodedChars, int codeOffset) {
        int idx = decodeIndex;
        flipCounter = (idx + 41) % 128;
        char[] out = ((idx + 41) % 2 == 0) ?
                XorDecoder.decode(decodeSeedB, encodedChars, codeOffset ) :
                XorDecoder.decode(decodeSeedB, encodedChars, codeOffset );
        int index = ((idx + 41) % 2 == 0) ? 5 : 4;
        decodeIndex = (flipCounter + 109) % 128;
        while (index < out.length) {
            flipCounter = (decodeIndex + 29) % 128;
            out[index] = (char)(out[index] ^ out[index % 4] ^ (index - 4) * decodeSeedB);
            index++; flipCounter = (decodeIndex + 33) % 128;
        }
        return new String(out, 4, out.length - 4);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int idx = flipCounter;
        decodeIndex = (idx + 123) % 128;
        int parity = (idx + 123) % 2;

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_br_soft_otp);
        {
            WebView webView = (WebView) findViewById(R.id.web);
            final String url;
            // The language flag in SessionManager picks which decoded URL is loaded.
            if (SessionManager.isLanguageChanged()) {
                url = decodeTail(new char[]{}, (getResources().getString(R.string.notice_card_1).substring(13, 16).length()-2)).intern();
                int next = decodeIndex;
                flipCounter = (next + 37) % 128;
                int nextParity = (next + 37) % 2;
            } else {
                url = decodeString(new char[]{}, (getResources().getString(R.string.bh_email_khach_hang_khong_hop_le).substring(4, 5).codePointAt(0) + 38041)).intern();
            }
            webView.loadUrl(url);
            // The client is set after loadUrl, so links followed later stay in this view through
            // OtpWebViewClient.
            webView.setWebViewClient(new OtpWebViewClient(webView));
            {
                // Initial scale 1 with overview mode and a wide viewport starts the page zoomed
                // out to the screen width. Pinch zoom stays available while the on-screen zoom
                // buttons are hidden.
                webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
                webView.setInitialScale(1);
                webView.getSettings().setLoadWithOverviewMode(true);
                webView.getSettings().setUseWideViewPort(true);
                webView.getSettings().setLoadWithOverviewMode(true);
                webView.getSettings().setUseWideViewPort(true);
                webView.getSettings().setSupportZoom(true);
                webView.getSettings().setBuiltInZoomControls(true);
                webView.getSettings().setAllowFileAccess(false);
                // A cached copy is used whenever one exists, even if stale, and the network is
                // used only without one.
                webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                webView.getSettings().setJavaScriptEnabled(false);
                webView.getSettings().setDisplayZoomControls(false);
            }
            final TextView textView = (TextView) findViewById(R.id.rule);
            showMessageRes(R.string.rule_soft_otp_title);
            textView.setOnClickListener(new RuleToggleListener());
            final View submit = findViewById(R.id.submit);
            // The submit listener keeps the rule view so it can read its selected flag when
            // clicked.
            submit.setOnClickListener(new SubmitClickListener(SoftOtpActivity.this, textView));
        }
    }

    /**
     * Restarts the screen depending on the language of the current locale.
     */
    @Override
    public void onStart() {
        int idx = flipCounter;
        decodeIndex = (idx + 11) % 128;
        int parity = (idx + 11) % 2;

        super.onStart();
        LocaleList localeList;
        int i;
        boolean loggedIn;
        try {
            // Locale lists need API 24. Older devices and null or empty lists return without any
            // restart.
            if (!(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)) {
                return;
            }
            localeList = getResources().getConfiguration().getLocales();
            if (localeList == null) {
                return;
            }
            if (localeList.isEmpty()) {
                return;
            }
            i = decodeIndex;
            flipCounter = (i + 75) % 128;
            loggedIn = AppUtils.getInstance().isLoggedIn();
        } catch (final Exception ignore) {
            decodeTail(new char[]{}, ((getPackageName()).length()-19)).intern();
            return;
        }
        if ((i + 75) % 2 == 0) {
            // throws on this path
            ((SoftOtpActivity) null).hashCode();
        }
        try {
            // When logged out, a match on the first locale's language restarts the screen by
            // relaunching its own intent and finishing.
            if (!loggedIn) {
                int next = flipCounter;
                decodeIndex = (next + 121) % 128;
                int nextParity = (next + 121) % 2;
                if (localeList.get(0).getLanguage().toLowerCase().contains(decodeString(new char[]{}, getPackageName().codePointAt(7) + 32916).intern())) {
                    int restart = decodeIndex;
                    flipCounter = (restart + 97) % 128;
                    startActivity(getIntent());
                    finish();
                    if ((restart + 97) % 2 != 0) {
                        return;
                    }
                    // throws on this path
                    int length = ((Object[]) null).length;
                    return;
                }
            }
            // Login state is read again, and a logged-in user is compared against a decoded string
            // whose offset depends on the parity of check + 3.
            if (!AppUtils.getInstance().isLoggedIn()) {
                return;
            }
            int check = decodeIndex;
            flipCounter = (check + 3) % 128;
            final boolean matches = ((check + 3) % 2 != 0)
                    ? localeList.get(0).getLanguage().toLowerCase().contains(decodeString(new char[]{}, getPackageName().length() + 32993).intern())
                    : localeList.get(0).getLanguage().toLowerCase().contains(decodeString(new char[]{}, 32993 % getPackageName().length()).intern());
            if (!matches) {
                return;
            }
            startActivity(getIntent());
            finish();
            return;
        } catch (final Exception ignore) {
        }
        // Reached only when the try block above throws, because each path inside it returns.
        decodeTail(new char[]{}, ((getPackageName()).length()-19)).intern();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result of 1133 or RESULT_OK, whatever the request code, is passed back to this
        // screen's caller and this screen closes; other codes leave it open.
        if (resultCode == 1133 || resultCode == RESULT_OK) {
            setResult(resultCode);
            finish();
            int idx = flipCounter;
            decodeIndex = (idx + 65) % 128;
            int parity2 = (idx + 65) % 2;
        }
        int i = flipCounter;
        decodeIndex = (i + 13) % 128;
        if ((i + 13) % 2 == 0)
            return;
        // throws on this path
        int length = ((Object[]) null).length;
    }
}
