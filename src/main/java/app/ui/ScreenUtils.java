/*
 * Static helpers for the UI layer: a singleton made on demand, pixel sizes from display metrics,
 * bitmap rendering and Base64 signing of link data. They also map negative network codes to
 * messages, mask digits, and parse and format numbers in US format. None of them keeps state
 * besides the singleton.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.app.ActivityCompat;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

/** Screen helpers as their callers use them (the start's setup, sizes in pixels). */
public final class ScreenUtils {
    private static ScreenUtils instance;

    public static ScreenUtils getInstance() {
        return instance;
    }

    public static void setInstance(ScreenUtils screenUtils) {
        instance = screenUtils;
    }

    public static void setup(Activity activity) {
        // Repeated calls keep the first instance, and one set by setInstance is not replaced.
        if (instance == null) {
            instance = new ScreenUtils();
        }
    }

    // The saved language sits under a hidden key: re-apply the context's current configuration.
    public static void applySettings(SecurePrefs prefs, Context context) {
        context.getResources().updateConfiguration(context.getResources().getConfiguration(), context.getResources().getDisplayMetrics());
    }

    public static void requestPermission(Activity activity, String permission) {
        // Request code 0 comes back to the activity's permission result callback.
        ActivityCompat.requestPermissions(activity, new String[]{permission}, 0);
    }

    public static int dpToPx(Context context, float dp) {
        // Example: 10 dp at density 1.5 gives 15 px; 16 dp at 2.0 gives 32.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the dimen is absent, giving a height of 0.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            // The drawable's own bitmap is returned, not a copy.
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Other drawables are drawn into a new ARGB_8888 bitmap at their intrinsic size, which
        // must be positive; a drawable that reports -1 makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /** The movie-ticket link's secret: the data signed with the key by HmacDigest, in Base64. */
    public static String sign(String data, String key) throws Exception {
        // Both strings are encoded as UTF-8, and NO_WRAP keeps the Base64 on one line.
        return android.util.Base64.encodeToString(HmacDigest.sign(data.getBytes("UTF-8"), key.getBytes("UTF-8")), android.util.Base64.NO_WRAP);
    }

    /** The movie-ticket link's session: the payload in Base64 (the source gives it no key). */
    public static String signPayload(String data) throws Exception {
        return android.util.Base64.encodeToString(data.getBytes("UTF-8"), android.util.Base64.NO_WRAP);
    }

    // The bank's network error codes (negative) and their messages, as the mini-apps' copies map theirs.
    public static String getErrorMessage(Context context, int code) {
        // Codes -5, -6, -8, -9 and -10 have their own text; anything else, -7 and positives
        // included, gets the generic cannot-connect string.
        switch (code) {
            case -5:
                return context.getString(com.brarador.Agribank3g.R.string.Error_Timeout);
            case -6:
                return context.getString(com.brarador.Agribank3g.R.string.Error_NET_CONNECTING);
            case -8:
                return context.getString(com.brarador.Agribank3g.R.string.Error_PostData);
            case -9:
                return context.getString(com.brarador.Agribank3g.R.string.Error_ParseData);
            case -10:
                return context.getString(com.brarador.Agribank3g.R.string.Error_Timeout_OTP);
            default:
                return context.getString(com.brarador.Agribank3g.R.string.cannot_connect_toserver);
        }
    }

    public static String maskNumber(int keepStart, int keepEnd, String number) {
        // Null or too-short input comes back unchanged. Example: maskNumber(4, 3, "0123456789")
        // keeps "0123" and "789" and gives "0123***789".
        if (number == null || number.length() <= keepStart + keepEnd) {
            return number;
        }
        StringBuilder masked = new StringBuilder(number.substring(0, keepStart));
        for (int i = keepStart; i < number.length() - keepEnd; i++) {
            masked.append('*');
        }
        return masked.append(number.substring(number.length() - keepEnd)).toString();
    }

    // "1,234.5" -> "1234.5": the amount as BigDecimal reads it
    public static String toPlainNumber(String amount) {
        try {
            // parse returns a Long or Double and stops at the first unreadable char, and
            // BigDecimal then drops exponent form: "12,000,000.5" parses to 1.20000005E7 and
            // prints "12000000.5". Text that cannot start a number comes back as given.
            return new BigDecimal(NumberFormat.getNumberInstance(Locale.US).parse(amount).toString()).toPlainString();
        } catch (ParseException e) {
            return amount;
        }
    }

    // "1234.567", 2 -> "1,234.57"
    public static String formatAmount(String amount, int decimals) {
        NumberFormat format = NumberFormat.getNumberInstance(Locale.US);
        // Rounding is half-even, so "2.125" with 2 decimals gives "2.12". amount must be plain
        // digits, since new BigDecimal rejects grouping commas.
        format.setMaximumFractionDigits(decimals);
        return format.format(new BigDecimal(amount));
    }
}
