/*
 * Static helpers shared by the screens: a one-shot hook that runs after a view's next layout pass,
 * checks and conversions for map coordinates and the device location, dp-to-pixel scaling,
 * forgiving text and number parsing, a same-month date check, and number formatting. The grouping
 * formatters all go through the private format, so they share its whole-number pattern and
 * rounding. No method keeps state between calls.
 */
package app.ui;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;

import com.google.android.gms.maps.model.LatLng;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public final class AppUtils6 {

    /**
     * Receives the view once it has been laid out, or null when runAfterLayout was given no view.
     */
    public interface OnViewReadyListener {
        void onViewReady(View view);
    }

    public static void runAfterLayout(final View view, final OnViewReadyListener listener) {
        // A null view cannot be observed, so the listener is told at once, on the caller's thread,
        // with null.
        if (view == null) {
            listener.onViewReady(null);
            return;
        }
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing itself first makes this a one-shot, because later layout passes would
                // otherwise call the listener again. Each call to runAfterLayout registers its own
                // listener.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                listener.onViewReady(view);
            }
        });
    }

    public static boolean isNullOrEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isZeroLatLng(LatLng latLng) {
        // Both coordinates must be exactly 0 to count as unset, so (0, 105.8) is a real point and
        // returns false. A null value also counts as unset.
        return latLng == null || (latLng.latitude == 0 && latLng.longitude == 0);
    }

    public static boolean isInvalidLocation(Location location) {
        return location == null || (location.getLatitude() == 0 && location.getLongitude() == 0);
    }

    public static boolean isSamePosition(LatLng first, LatLng second) {
        // Exact double comparison with no tolerance, so points a few millimetres apart differ.
        // Neither argument may be null.
        return first.latitude == second.latitude && first.longitude == second.longitude;
    }

    public static LatLng toLatLng(Location location) {
        return new LatLng(location.getLatitude(), location.getLongitude());
    }

    public static double distanceBetween(LatLng from, LatLng to) {
        float[] results = new float[1];
        // Location.distanceBetween writes the distance in metres into results[0]. A one-element
        // array is enough because the bearings are not read.
        Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, results);
        return results[0];
    }

    public static boolean isLocationEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // True when either the GPS or the network provider is on; one of them is enough.
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    public static int dpToPx(Context context, int dp) {
        // Rounds to the nearest pixel: 16 dp at density 2.75 is exactly 44, while 15 dp gives
        // 41.25 and rounds to 41.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static Spanned fromHtml(String html) {
        // The two-argument Html.fromHtml with FROM_HTML_MODE_LEGACY exists from API level 24.
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }

    public static String getTextOrEmpty(EditText editText) {
        return editText.getText() == null ? "" : editText.getText().toString();
    }

    public static int parseInt(String value) {
        // Any text that is not a plain int gives 0, including null, an empty string and
        // 3000000000, which overflows. A real "0" therefore cannot be told apart from a failure.
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static long parseLong(String value) {
        // Same fallback to 0 as parseInt, using the long range.
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // An invoice can be asked for in the calendar month of the trip.
    public static boolean isInvoicePeriod(long from, long to) {
        // Both instants are read in the default time zone, so the device setting decides the month
        // of a time near midnight. The order of from and to does not matter: 31 January and 1
        // February give false.
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(from);
        Calendar end = Calendar.getInstance();
        end.setTimeInMillis(to);
        return start.get(Calendar.YEAR) == end.get(Calendar.YEAR) && start.get(Calendar.MONTH) == end.get(Calendar.MONTH);
    }

    private static String format(Number value, char groupingSeparator) {
        // US symbols fix the decimal sign and digits whatever the device locale is; only the
        // grouping separator is swapped.
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        symbols.setGroupingSeparator(groupingSeparator);
        // The pattern shows no fraction digits, and DecimalFormat rounds half-even by default. So
        // 1234567 gives 1,234,567 with ',' and 1.234.567 with '.', and 1234.5 gives 1,234.
        return new DecimalFormat("#,###", symbols).format(value);
    }

    public static String formatDecimalComma(Number value) {
        return format(value, ',');
    }

    public static String formatDecimalDot(Number value) {
        return format(value, '.');
    }

    public static String formatPrice(long price, long min) {
        // The price is raised to at least min before formatting, so price -500 with min 0 gives
        // "0".
        return format(Math.max(price, min), ',');
    }

    public static String formatRange(long min, long max) {
        // Two values are shown only when max is strictly greater. (100000, 200000) gives "100,000
        // - 200,000", while (100000, 100000) or a max below min gives "100,000". Both ends are
        // floored at 0.
        return max > min ? formatPrice(min, 0) + " - " + formatPrice(max, 0) : formatPrice(min, 0);
    }

    public static String formatWithUnit(Object value) {
        // Numbers get comma grouping and anything else gets its String.valueOf text. The dong sign
        // is appended in both cases, so 50000 gives 50,000đ.
        return (value instanceof Number ? format((Number) value, ',') : String.valueOf(value)) + "đ";
    }

    public static String formatPattern(String pattern, Object value) {
        // A null value gives an empty string. String.format uses the default locale.
        return value == null ? "" : String.format(pattern, value);
    }

    public static String appendSegment(String value, String suffix) {
        return suffix == null ? value : value + suffix;
    }

    public static String removeUnsafeChars(String value) {
        // Keeps only digits, dots and commas, so "1,200 đ" gives "1,200" and minus signs are
        // dropped.
        return value.replaceAll("[^0-9.,]", "");
    }
}
