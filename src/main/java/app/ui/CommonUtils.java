/*
 * Static helpers for app metadata and locale or list formatting, which return empty strings
 * instead of throwing when data is missing.
 */
package app.ui;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.google.android.gms.common.internal.GmsLogger;
import com.google.android.gms.common.util.PlatformVersion;

import java.util.List;
import java.util.Locale;

public final class CommonUtils {
    private static final GmsLogger logger = new GmsLogger("CommonUtils", "");

    public static String getAppVersion(Context context) {
        try {
            // The versionCode is rendered in decimal, so 42 becomes "42".
            return String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            GmsLogger gmsLogger = logger;
            String valueOf = String.valueOf(e);
            // Capacity 48 is the length of the fixed message prefix, so the builder fits the
            // prefix plus the exception text.
            gmsLogger.e("CommonUtils", new StringBuilder(String.valueOf(valueOf).length() + 48).append("Exception thrown when trying to get app version ").append(valueOf).toString());
            return "";
        }
    }

    public static String localeToString(Locale locale) {
        // Lollipop and later use the platform's language tag, and older versions build one by
        // hand.
        if (PlatformVersion.isAtLeastLollipop()) {
            return locale.toLanguageTag();
        }
        // Empty country or variant parts are skipped: language en with country US gives en-US, and
        // en alone gives en.
        StringBuilder sb = new StringBuilder(locale.getLanguage());
        if (!TextUtils.isEmpty(locale.getCountry())) {
            sb.append("-");
            sb.append(locale.getCountry());
        }
        if (!TextUtils.isEmpty(locale.getVariant())) {
            sb.append("-");
            sb.append(locale.getVariant());
        }
        return sb.toString();
    }

    public static String joinList(String separator, List<String> items) {
        // A null list gives an empty string instead of an exception.
        return items == null ? "" : TextUtils.join(separator, items);
    }
}
