/*
 * Static Android helpers for screen size, dp and pixel conversion, rounding and parsing numbers,
 * trimming dates to midnight, one shared date picker dialog, network, location and permission
 * checks, and string cleanup. Names of system services, settings keys and resources are not
 * written as literals but built at run time by two private decoders: decodeChars passes char pairs
 * through CharCipher with four fixed key chars, and decodeTable slices encodedChars and then
 * unpacks, rotates, reverses and shifts the slice. Most methods also rewrite the static counters
 * seedHigh and seedLow, and the parity of a counter plus a constant picks between branches.
 * pickerDialog carries the last shown dialog from one showDatePicker call to the next.
 */
package app.ui;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.DatePicker;

import androidx.core.content.PermissionChecker;

import com.brarador.Agribank3g.R;

import java.util.Calendar;

public final class DeviceUtils3 {
    /**
     * The four key chars reach CharCipher.decode in the order keyThree, key, keyTwo, keyFour, not
     * in declaration order.
     */
    private static char key = '\u742d';
    private static char keyTwo = '\ucdd2';
    private static char keyThree = '\u13ad';
    private static char keyFour = '\u0d56';
    /**
     * Set only by showDatePicker, which dismisses the previous dialog before creating a new one;
     * it is reassigned, not set back to null.
     */
    private static DatePickerDialog pickerDialog;
    // Rolling counters updated on almost every call
    private static int seedHigh;
    /**
     * Each update sets one counter to the other plus a constant, mod 128, so both stay in 0..127;
     * for example, with seedLow at its start value 1, truncateToDay sets seedHigh to (1 + 67) %
     * 128 = 68.
     */
    private static int seedLow = 1;
    // Packed character table read by decodeTable
    private static char[] encodedChars = {};

    // Decodes the characters two at a time and keeps the first length of them
    private static String decodeChars(char[] encoded, int length) {
        // The output array has the input's length, and new String keeps its first length chars, so
        // length must not exceed encoded.length and the input is read in whole pairs.
        char[] decoded = new char[encoded.length];
        char[] pair = new char[2];
        int index = 0;
        while (index < encoded.length) {
            seedLow = (seedHigh + 101) % 128;
            pair[0] = encoded[index];
            int next = index + 1;
            pair[1] = encoded[next];
            // The pair is read back after the call, so decode rewrites the two-element array in
            // place.
            CharCipher.decode(pair, keyThree, key, keyTwo, keyFour);
            decoded[index] = pair[0];
            decoded[next] = pair[1];
            index += 2;
            // seedHigh does not change inside the loop, so every pass leaves seedLow at the same
            // value.
            seedLow = (seedHigh + 125) % 128;
        }
        return new String(decoded, 0, length);
    }

    // Reads a slice of the packed table, then unpacks, rotates, reverses and shifts it
    private static String decodeTable(boolean reverse, int[] params, byte[] bits) {
        // params holds offset, length, shift and rotation in that order, so it needs at least four
        // entries; getBarHeightPx passes {3, 24, 0, 11}, which copies 24 chars starting at index
        // 3, rotates them and skips the shift.
        int index = 0;
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] source = DeviceUtils3.encodedChars;
        char[] chars = new char[length];
        System.arraycopy(source, offset, chars, 0, length);
        // Each char becomes twice the packed value plus its bit, minus the previous output char,
        // so bits needs at least length entries; packed {3, 5} with bits {1, 0} gives 6 + 1 - 0 =
        // 7, then 10 - 7 = 3.
        if (bits != null) {
            char[] unpacked = new char[length];
            char previous = '\0';
            for (int k = 0; k < length; k++) {
                if (bits[k] == 1) {
                    unpacked[k] = (char) ((chars[k] << 1) + 1 - previous);
                } else {
                    unpacked[k] = (char) ((chars[k] << 1) - previous);
                }
                previous = unpacked[k];
            }
            chars = unpacked;
        }
        // A left rotation by rotation places, which must not exceed length; with length 24 and
        // rotation 11, positions 0..12 get copy[11..23] and positions 13..23 get copy[0..10].
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
            seedHigh = (seedLow + 65) % 128;
        }
        if (reverse) {
            seedHigh = (seedLow + 9) % 128;
            char[] reversed = new char[length];
            int k = 0;
            while (k < length) {
                // seedHigh is fixed during the loop, so every pass takes the same branch; when
                // seedHigh + 65 is odd, position k takes chars[length - k - 1], turning c0 c1 c2
                // into c2 c1 c0.
                int step = seedHigh + 65;
                seedLow = step % 128;
                if (step % 2 == 0) {
                    reversed[k] = chars[length % k + 1];
                    k += 8;
                    continue;
                }
                reversed[k] = chars[length - k - 1];
                k++;
            }
            chars = reversed;
        }
        // Subtracts the shift from every char after any unpacking, rotation and reversal.
        if (shift > 0) {
            for (; index < length; index++) {
                chars[index] -= params[2];
            }
        }
        return new String(chars);
    }

    public static int getDisplayWidth(Context context) {
        int step = seedHigh + 37;
        seedLow = step % 128;
        Context applicationContext;
        String service;
        // Both branches fetch the same kind of service from the application context and differ
        // only in how many decoded chars form its name.
        if (step % 2 != 0) {
            applicationContext = context.getApplicationContext();
            context.getApplicationContext();
            service = decodeChars(new char[]{}, 6);
        } else {
            applicationContext = context.getApplicationContext();
            context.getApplicationContext();
            service = decodeChars(new char[]{}, 71);
        }
        // Width in pixels of the default display as reported by the window manager, which can
        // differ from getScreenWidthPixels, which reads resource display metrics.
        return ((WindowManager) applicationContext.getSystemService(service.intern())).getDefaultDisplay().getWidth();
    }

    public static String sanitize(String s) {
        // s must not be null. The steps run in order, so text removed by one step can no longer
        // match a later step.
        if (s.contains(decodeChars(new char[]{}, 1).intern())) {
            s = s.replace(decodeChars(new char[]{}, 1).intern(), "");
        }
        if (s.contains(decodeChars(new char[]{}, 1).intern())) {
            s = s.replace(decodeChars(new char[]{}, 1).intern(), "");
        }
        if (s.contains(decodeChars(new char[]{}, 3).intern())) {
            s = s.replace(decodeChars(new char[]{}, 3).intern(),
                    decodeTable(true, new int[]{}, new byte[]{}).intern());
            seedHigh = (seedLow + 25) % 128;
        }
        if (s.contains(decodeChars(new char[]{}, 1).intern())) {
            int step = seedHigh + 125;
            seedLow = step % 128;
            char[] pattern = {'\u06aa', '\uceac'};
            // The parity of seedHigh + 125 picks how many decoded chars form the pattern, and
            // replaceAll treats that text as a regular expression, unlike replace above, which
            // matches literally.
            s = s.replaceAll((step % 2 != 0 ? decodeChars(pattern, 1) : decodeChars(pattern, 0)).intern(), "");
        }
        // Also a regular-expression replace, run on the string as left by every earlier step.
        return s.replaceAll(decodeChars(new char[]{}, 3).intern(), "");
    }

    // Clears hour, minute, second and millisecond
    public static Calendar truncateToDay(Calendar calendar) {
        seedHigh = (seedLow + 67) % 128;
        // Fields 11 to 14 are Calendar.HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND; the given
        // instance is changed and returned, not copied.
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
        seedLow = (seedHigh + 3) % 128;
        return calendar;
    }

    public static double roundToOneDecimal(double value) {
        seedHigh = (seedLow + 79) % 128;
        // The factor is 10, and Math.round rounds halves upward: 3.14 becomes 31.4, then 31, then
        // 3.1, and -0.25 becomes -2.5, then -2, then -0.2.
        double factor = Math.pow(10.0, 1.0);
        double rounded = Math.round(value * factor);
        seedHigh = (seedLow + 57) % 128;
        return rounded / factor;
    }

    public static float getBarHeightDp(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Compares the device manufacturer with a decoded name; which of the paths below is taken
        // depends on this and on the settings flag.
        boolean matchesManufacturer = Build.MANUFACTURER.equals(decodeTable(true, new int[]{}, null).intern());
        int enabled;
        if (Settings.System.getInt(context.getContentResolver(),
                decodeChars(new char[]{}, 21).intern(), 0) == 1) {
            int step = seedLow + 1;
            seedHigh = step % 128;
            if (step % 2 == 0) {
                enabled = 1;
            } else {
                enabled = 0;
            }
        } else {
            enabled = 0;
        }
        if (matchesManufacturer) {
            if (enabled != 0) {
                int step = seedHigh + 93;
                seedLow = step % 128;
                if (step % 2 == 0) {
                    int trap = 66 / 0;
                    return 0.0F;
                }
                return 0.0F;
            }
            float size;
            float density;
            try {
                // Loads a class by decoded name, creates it with its no-argument constructor, and
                // parses a field's value as a resource id; any Throwable on the way falls back to
                // getBarHeightPx.
                Class<?> resourceClass = Class.forName(decodeChars(new char[]{}, 28).intern());
                Object instance = resourceClass.newInstance();
                int resourceId = Integer.parseInt(resourceClass.getField(decodeTable(true, new int[]{},
                        new byte[]{})
                        .intern()).get(instance).toString());
                size = context.getResources().getDimensionPixelSize(resourceId);
                density = displayMetrics.density;
            } catch (Throwable e) {
                return getBarHeightPx(context) / displayMetrics.density;
            }
            seedLow = (seedHigh + 75) % 128;
            // Pixels divided by density give dp, so 48 px at density 2.0 returns 24.0.
            return size / density;
        }
        return getBarHeightPx(context) / displayMetrics.density;
    }

    public static void showDatePicker(Activity activity, Calendar minDate, Calendar maxDate, Calendar selected,
                                      OnDateSelectedListener listener) {
        seedHigh = (seedLow + 25) % 128;
        // Dismissing the earlier dialog keeps only one picker on screen.
        Dialog dialog = pickerDialog;
        if (dialog != null) {
            int step = seedLow + 113;
            seedHigh = step % 128;
            int parity = step % 2;
            dialog.dismiss();
            if (parity != 0) {
                int trap = 15 / 0;
            }
        }
        DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public final void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
                // Fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. MONTH is zero-based, as
                // DatePicker reports it, and the time fields are cleared as in truncateToDay, so
                // the listener gets midnight of the chosen day in the default time zone.
                Calendar instance = Calendar.getInstance();
                instance.set(1, year);
                instance.set(2, month);
                instance.set(5, dayOfMonth);
                instance.set(11, 0);
                instance.set(12, 0);
                instance.set(13, 0);
                instance.set(14, 0);
                listener.onDateSelected(instance);
            }
        };
        int year;
        // When selected is null, year, month and day each come from a separate
        // Calendar.getInstance call.
        if (selected != null) {
            year = selected.get(1);
        } else {
            year = Calendar.getInstance().get(1);
            seedLow = (seedHigh + 43) % 128;
        }
        int month;
        if (selected != null) {
            seedLow = (seedHigh + 89) % 128;
            month = selected.get(2);
        } else {
            month = Calendar.getInstance().get(2);
        }
        Calendar initial = selected == null ? Calendar.getInstance() : selected;
        (pickerDialog = new DatePickerDialog(activity, R.style.DatePickerDialogStile, dateSetListener, year, month,
                initial.get(5))).show();
        // The limits are applied after show() and only when they are non-null; the SDK checks
        // guard getDatePicker, which appeared in API level 11.
        if (minDate != null && Build.VERSION.SDK_INT >= 11) {
            pickerDialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
            seedHigh = (seedLow + 21) % 128;
        }
        if (maxDate != null && Build.VERSION.SDK_INT >= 11) {
            seedHigh = (seedLow + 25) % 128;
            pickerDialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());
            seedLow = (seedHigh + 75) % 128;
        }
        if (Build.VERSION.SDK_INT >= 21) {
            // Clears the default title that shows the chosen date.
            pickerDialog.setTitle("");
        }
    }

    public static boolean isLocationEnabled(Activity activity) {
        LocationManager locationManager = (LocationManager) activity.getSystemService(decodeChars(new char[]{}, 8).intern());
        // The location service and the provider are both named by decoded text; an enabled
        // provider returns true.
        if (!locationManager.isProviderEnabled(decodeTable(true, new int[]{}, new byte[]{}).intern())) {
            int step = seedHigh + 89;
            seedLow = step % 128;
            if (step % 2 != 0) {
                return false;
            }
            int trap = 3 / 0;
            return false;
        }
        seedLow = (seedHigh + 43) % 128;
        return true;
    }

    private static double parseDouble(String s) {
        seedLow = (seedHigh + 101) % 128;
        double value;
        try {
            // Any exception gives 0.0: null leads to a NullPointerException and "abc" to a
            // NumberFormatException.
            value = Double.valueOf(s).doubleValue();
        } catch (Exception e) {
            return 0.0;
        }
        int step = seedLow + 115;
        seedHigh = step % 128;
        if (step % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
        return value;
    }

    public static int getScreenWidthPixels(Context context) {
        int step = seedHigh + 61;
        seedLow = step % 128;
        // Taken from resource display metrics, so the result is in physical pixels of the current
        // configuration.
        int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
        if (step % 2 == 0) {
            ((DeviceUtils3) null).baseHashCode();
        }
        return widthPixels;
    }

    public static double parseRounded(String s) {
        seedLow = (seedHigh + 51) % 128;
        double factor = Math.pow(10.0, 1.0);
        // Rounds the same way as roundToOneDecimal: "7.26" becomes 72.6, then 73, then 7.3, and an
        // unparseable string yields 0.0.
        double rounded = Math.round(parseDouble(s) * factor);
        double result = rounded / factor;
        int step = seedLow + 55;
        seedHigh = step % 128;
        if (step % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
        return result;
    }

    public static int dpToPx(int dp) {
        seedHigh = (seedLow + 115) % 128;
        // Uses the system density, not an app context. The int cast drops the fraction, so 3 dp at
        // density 2.625 gives 7.875 and returns 7.
        int px = (int) (dp * Resources.getSystem().getDisplayMetrics().density);
        int step = seedLow + 115;
        seedHigh = step % 128;
        if (step % 2 == 0) {
            return px;
        }
        int trap = 22 / 0;
        return px;
    }

    public static boolean isNetworkConnected(Context context) {
        seedHigh = (seedLow + 97) % 128;
        boolean connected = false;
        // A null context skips every check and falls through to false.
        if (context != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(decodeChars(new char[]{}, 12).intern());
            // Network types 1 and 0 are ConnectivityManager.TYPE_WIFI and TYPE_MOBILE; the active
            // network is checked only when neither is connected.
            NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(1);
            if (wifiInfo != null && wifiInfo.isConnected()) {
                return true;
            }
            NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(0);
            if (mobileInfo != null && mobileInfo.isConnected()) {
                return true;
            }
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo != null) {
                seedHigh = (seedLow + 17) % 128;
                if (activeNetworkInfo.isConnected()) {
                    return true;
                }
            }
        }
        seedHigh = (seedLow + 45) % 128;
        // connected is never set, so reaching this line returns false.
        return connected;
    }

    public static boolean hasPermission(Context context, String permission) {
        seedLow = (seedHigh + 99) % 128;
        // 0 is PERMISSION_GRANTED; any other result, including a denial through app ops, counts as
        // not granted.
        boolean granted = PermissionChecker.checkSelfPermission(context, permission) == 0;
        int step = seedLow + 67;
        seedHigh = step % 128;
        if (step % 2 == 0) {
            return granted;
        }
        int trap = 26 / 0;
        return granted;
    }

    public static int getDisplayHeight(Context context) {
        seedLow = (seedHigh + 45) % 128;
        Context applicationContext = context.getApplicationContext();
        context.getApplicationContext();
        // Reads the height the same way getDisplayWidth reads the width on its odd branch.
        int height = ((WindowManager) applicationContext.getSystemService(decodeChars(new char[]{}, 6).intern())).getDefaultDisplay().getHeight();
        int step = seedLow + 59;
        seedHigh = step % 128;
        if (step % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
        return height;
    }

    public static boolean isBlankValue(String s) {
        seedHigh = (seedLow + 39) % 128;
        // Null and empty input return true before the decoded comparison runs.
        if (s == null || s.length() == 0
                || s.equals(decodeChars(new char[]{}, 4).intern())) {
            seedLow = (seedHigh + 85) % 128;
            return true;
        }
        return false;
    }

    public static int getSystemDimension(Context context) {
        seedHigh = (seedLow + 15) % 128;
        Resources resources = context.getResources();
        String name = decodeChars(new char[]{}, 17)
                .intern();
        String type = decodeChars(new char[]{}, 5).intern();
        int[] params = {};
        int size = 0;
        // getIdentifier returns 0 when no resource matches, and size then stays 0.
        int identifier = resources.getIdentifier(name, type, decodeTable(false, params, new byte[]{}).intern());
        if (identifier > 0) {
            size = context.getResources().getDimensionPixelSize(identifier);
        } else {
            seedHigh = (seedLow + 19) % 128;
        }
        return size;
    }

    private static float getBarHeightPx(Context context) {
        Resources resources;
        int identifier;
        try {
            resources = context.getResources();
            int[] params = new int[4];
            params[0] = 3;
            params[1] = 24;
            params[2] = 0;
            params[3] = 11;
            // The first lookup finds a boolean resource; when it is missing, false or cannot be
            // read, the height is 0.
            identifier = resources.getIdentifier(decodeTable(true, params,
                    new byte[]{}).intern(),
                    decodeTable(true, new int[]{}, new byte[]{}).intern(),
                    decodeTable(false, new int[]{}, new byte[]{}).intern());
            if (identifier <= 0) {
                return 0.0F;
            }
        } catch (Throwable e) {
            return 0.0F;
        }
        int step = seedHigh + 107;
        seedLow = step % 128;
        int parity = step % 2;
        int sizeIdentifier;
        try {
            if (parity != 0) {
                if (!resources.getBoolean(identifier)) {
                    return 0.0F;
                }
            } else {
                boolean shown = resources.getBoolean(identifier);
                ((DeviceUtils3) null).baseHashCode();
                if (!shown) {
                    return 0.0F;
                }
            }
            // The second lookup finds the dimension whose pixel size is returned below.
            sizeIdentifier = resources.getIdentifier(decodeTable(false, new int[]{},
                    new byte[]{}).intern(),
                    decodeChars(new char[]{}, 5).intern(),
                    decodeTable(false, new int[]{}, new byte[]{}).intern());
            if (sizeIdentifier <= 0) {
                return 0.0F;
            }
        } catch (Throwable e) {
            return 0.0F;
        }
        int step2 = seedHigh + 53;
        seedLow = step2 % 128;
        int parity2 = step2 % 2;
        try {
            try {
                // The parity of seedHigh + 53 picks an API threshold of 17 or 11; below it the
                // pixel size is returned without reading the global setting.
                if (parity2 != 0 ? Build.VERSION.SDK_INT < 17 : Build.VERSION.SDK_INT < 11) {
                    return resources.getDimensionPixelSize(sizeIdentifier);
                }
                // Settings.Global.getInt without a default throws when the key is absent, and the
                // catch below then returns the pixel size.
                if (Settings.Global.getInt(context.getContentResolver(),
                        decodeTable(true, new int[]{},
                        new byte[]{}).intern()) != 1) {
                    return resources.getDimensionPixelSize(sizeIdentifier);
                }
            } catch (Exception e) {
                return resources.getDimensionPixelSize(sizeIdentifier);
            }
        } catch (Throwable e) {
            return 0.0F;
        }
        int step3 = seedLow + 81;
        seedHigh = step3 % 128;
        // Reached only when the global setting equals 1; the parity of seedLow + 81 then picks 1.0
        // or 0.0 instead of the pixel size.
        if (step3 % 2 != 0) {
            return 1.0F;
        }
        return 0.0F;
    }

    public interface OnDateSelectedListener {
        /**
         * Called from the picker's date callback with a new Calendar set to midnight of the picked
         * day.
         */
        void onDateSelected(Calendar date);
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
