/*
 * Shows a conditions page in a WebView after switching the app's locale to the language chosen in
 * AppSettings4. onCreate first builds a locale tag with decryptString. If the current locale
 * differs, it updates the default locale and the resource configuration. Only then does it call
 * super.onCreate and inflate the layout, so the views pick up strings for that language. The page
 * address comes from AppSettings4, or from DeviceIdProvider.defaultUrl() when that setting is
 * blank.
 */
package app.ui;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import com.brarador.Agribank3g.R;

import java.util.Locale;

public class ConditionDetailActivity extends BaseBookingActivity {
    private WebView webView;
    private AppTextView titleView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Both branches pass arguments built from the package name and from lengths of resource
        // strings; only the English setting takes the first branch, and any other language takes
        // the second.
        String languageToLoad = AppSettings4.getInstance(this).language == AppSettings4.Language.EN
                ? decryptString(getPackageName().length() + 752028413, getPackageName().length() + 849681242,
                        (short) (getResources().getString(R.string.vmb20_chon_hanh_khach_check_in).substring(0, 2).length() - 117),
                        getPackageName().codePointAt(13) - 148,
                        (byte) (getPackageName().length() - 20))
                : decryptString(getPackageName().codePointAt(1) + 752028323,
                        getResources().getString(R.string.hongbao).substring(0, 1).length() + 849681278,
                        (short) (getResources().getString(R.string.vt_history_book_ticket).substring(7, 8).length() + 78),
                        getResources().getString(R.string.loai_nganhnghe_empty).substring(13, 14).length() - 44,
                        (byte) (getResources().getString(R.string.create_payment_money_format).substring(0, 6).length() - 6));
        Locale locale = new Locale(languageToLoad.intern());
        Resources resources = getResources();
        Configuration config = resources.getConfiguration();
        Locale systemLocale = null;
        // From Android N the configuration holds a locale list, so its first entry is compared;
        // older versions expose a single locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            systemLocale = config.getLocales().get(0);
        } else {
            systemLocale = config.locale;
        }
        // The configuration is only rewritten when the locales differ, so an activity already in
        // the chosen language is left unchanged.
        if (!systemLocale.equals(locale)) {
            Locale.setDefault(locale);
            Configuration newConfig = new Configuration(config);
            newConfig.locale = locale;
            resources.updateConfiguration(newConfig, resources.getDisplayMetrics());
        }
        // A throwaway WebView is created and destroyed before the layout is inflated; no reference
        // to it is kept.
        WebView tempWebView = new WebView(this);
        tempWebView.destroy();

        // super.onCreate runs after the locale change, so base class setup and setContentView
        // resolve resources in the chosen language.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vxr_condition);
        initCountdown();
        countdownHelper.setTitle("", AppSettings4.getInstance(this).upperCaseTitle);
        countdownHelper.setLoadingMode(ToolbarController3.LoadingMode.oneText);
        countdownHelper.setRightIcon(-1);
        titleView = (AppTextView) findViewById(R.id.tv_title);
        webView = (WebView) findViewById(R.id.webCondition);

        titleView.setText(getString(R.string.lbl_condition_detail));

        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        // A null or empty conditionUrl falls back to the default address.
        webView.loadUrl(TextUtils.isEmpty(AppSettings4.getInstance(this).conditionUrl) ? DeviceIdProvider.defaultUrl() : AppSettings4.getInstance(this).conditionUrl);
    }

    private static int baseOffset = -752028433;
    private static int shiftKey = 45;
    private static byte[] byteKeys = {124, -92, 0, 0};
    private static int decodeSeed2 = -849681161;
    private static short[] shortKeys;

    // Decodes an encoded string constant from the key tables.
    private static String decryptString(int offset, int seed, short shift, int lengthKey, byte xorKey) {
        StringBuilder builder = new StringBuilder();
        int length = lengthKey + shiftKey;
        // A length of -1 means the real length is stored in the table at baseOffset + offset. For
        // example, if that slot is 0 and holds 3, index starts at 0 + 3 - 2 + 1 = 2 and the loop
        // reads slots 2 then 1.
        boolean lengthFromTable = length == -1;
        if (lengthFromTable) {
            if (byteKeys != null) {
                length = (byte) (byteKeys[baseOffset + offset] + shiftKey);
            } else {
                length = (short) (shortKeys[baseOffset + offset] + shiftKey);
            }
        }
        if (length > 0) {
            int index = offset + length - 2 + baseOffset + (lengthFromTable ? 1 : 0);
            char current = (char) (seed + decodeSeed2);
            builder.append(current);
            // decrypt loop
            for (int position = 1; position < length; position++) {
                short step;
                // As initialised, byteKeys is non-null, so the byte table supplies each step;
                // shortKeys is read only when byteKeys is null.
                if (byteKeys == null) {
                    step = (short) (shortKeys[index] + shift);
                } else {
                    step = (byte) (byteKeys[index] + shift);
                }
                index--;
                current += step ^ xorKey;
                builder.append(current);
            }
        }
        return builder.toString();
    }
}
