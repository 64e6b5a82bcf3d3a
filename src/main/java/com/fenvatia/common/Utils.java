/*
 * Static helpers for an Android app. They read telephony, OS and locale values by numeric code,
 * tint compound drawables, filter what a user types, check network, GPS and screen state, read
 * screen and status-bar sizes, check permissions, sort places by distance and apply the app
 * language. Several system-service, provider and resource names are built at runtime by two
 * private builders: decryptString works from byteTable or shortTable, and decodeChars from
 * charTable. Most methods also read and update the two shared static counters, and in several
 * places the parity of a counter picks which of two argument sets or branches is used. Because of
 * this, results and paths depend on the order of earlier calls anywhere in the process.
 */
package com.fenvatia.common;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;
import androidx.core.graphics.drawable.DrawableCompat;

import app.ui.Place3;

import com.fenvatia.config.SEGDefaultConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;

/**
 * Has no instance members. Every field is static, so the counters below are shared by every caller
 * in the process.
 */
public class Utils {
    /**
     * Table that decryptString reads when it is non-null. It is indexed at xorKey plus the
     * caller's offset, counting downward.
     */
    private static byte[] byteTable = {};
    /**
     * Fallback table that decryptString reads only when byteTable is null, using the same
     * indexing.
     */
    private static short[] shortTable;
    /**
     * Added to decryptString's seed argument to form the first character of the result.
     */
    private static int charOffset = -968567597;
    /**
     * Added to decryptString's offset to turn it into a table index. In one parity branch it is
     * also used as a shift count, where Java takes only its low five bits.
     */
    private static int xorKey = -1595095899;
    /**
     * Added to decryptString's length argument to get the output length, and added to a length
     * read from the table.
     */
    private static int shiftBase = 16;
    /**
     * Source array for decodeChars, which copies a slice of it starting at info[0].
     */
    private static char[] charTable = {};
    // Rolling counters; some parity checks on them deliberately throw.
    private static int stateCounter = 1;
    /**
     * Partner of stateCounter. Each update sets one counter to the other plus a constant, modulo
     * 128, so both always stay in 0..127.
     */
    private static int stateIndex;

    /**
     * Decodes a string from the byte or short lookup table.
     */
    private static String decryptString(int offset, int seed, short x, int length,
            byte key) {
        StringBuilder r = new StringBuilder();
        // Starts at 1 because the first character is appended before the loop that reads the
        // table.
        int p = 1;
        int start = 0;
        // Worked example: most callers pass length -17, so with shiftBase 16 the sum is -1. Only
        // that value can switch the length to a table lookup below.
        int sum = length + shiftBase;
        boolean useTable = false;
        // Only when sum is -1 does the parity of stateCounter + 119 decide whether the length
        // comes from the table. For example, stateCounter 1 gives 120, which is even, so the table
        // is used.
        if (sum == -1) {
            int v = stateCounter + 119;
            stateIndex = v % 128;
            useTable = v % 2 == 0;
        }
        if (useTable) {
            if (byteTable != null) {
                stateCounter = (stateIndex + 79) % 128;
                // Index is xorKey + offset. For offset 1595095907 that is 8. The stored value plus
                // shiftBase, narrowed to a byte, becomes the output length.
                sum = (byte) (byteTable[xorKey + offset] + shiftBase);
            } else {
                sum = (short) (shortTable[xorKey + offset] + shiftBase);
            }
        }

        // A length of zero or less skips all appending and yields an empty string.
        if (sum > 0) {
            int v = stateIndex + 121;
            stateCounter = v % 128;
            int stop;
            if (v % 2 == 0) {
                stop = offset / sum * 3 >>> xorKey;
                if (useTable) {
                    start = 1;
                }
            } else {
                // Position of the last table entry to read. For example, offset 1595095907 with
                // sum 5 gives 8 + 5 - 2 = 11. Reading then moves downward.
                stop = offset + sum - 2 + xorKey;
                if (useTable) {
                    start = 1;
                }
            }
            // When the length came from the table, start adds one, so the read begins one entry
            // above the computed stop position.
            int o = stop + start;
            // The first character comes from the seed alone, before any table read.
            char current = (char) (seed + charOffset);
            r.append(current);

            // Appends sum - 1 more characters. Each one is the previous character plus (table
            // entry + x) XOR key, so every entry encodes a difference from the character before
            // it.
            while (p < sum) {
                short k;
                if (byteTable != null) {
                    stateCounter = (stateIndex + 57) % 128;
                    k = (byte) (byteTable[o--] + x);
                } else {
                    k = (short) (shortTable[o--] + x);
                }
                // Char arithmetic wraps modulo 65536, so negative differences step the value down.
                current += k ^ key;
                r.append(current);
                p++;
                stateIndex = (stateCounter + 29) % 128;
            }
        }

        String result = r.toString();
        int v = stateCounter + 103;
        stateIndex = v % 128;
        if (v % 2 != 0) {
            ((Object) null).hashCode();
        }
        return result;
    }

    /**
     * Decodes a string from the char table: unpacks, rotates, optionally reverses and shifts it.
     */
    private static String decodeChars(boolean reverse, int[] info, byte[] flags) {
        // info must hold at least four values: start index, count, amount to subtract, and
        // rotation split. flags, when given, needs at least count entries.
        int index = 0;
        stateCounter = (stateIndex + 31) % 128;
        int startIndex = info[0];
        int count = info[1];
        int offset = info[2];
        int spilit = info[3];

        char[] source = charTable;
        char[] temp = new char[count];
        // Works on a copy, so charTable itself is never changed.
        System.arraycopy(source, startIndex, temp, 0, count);

        // Each character is unpacked as twice the stored value, plus 1 where flags[i] is 1, minus
        // the previous output character. For example, stored 5 with flag 1 gives 11, then stored
        // 10 with flag 0 gives 20 - 11 = 9.
        if (flags != null) {
            char[] resultChar2 = new char[count];
            int currentNum = 0;
            for (int i = 0; i < count; i++) {
                char value;
                if (flags[i] == 1) {
                    stateCounter = (stateIndex + 51) % 128;
                    value = (char) ((temp[i] << 1) + 1 - currentNum);
                } else {
                    stateCounter = (stateIndex + 111) % 128;
                    value = (char) ((temp[i] << 1) - currentNum);
                }
                resultChar2[i] = value;

                currentNum = resultChar2[i];
            }
            temp = resultChar2;
        }

        // Rotates left by spilit positions. With count 5 and spilit 2, "abcde" becomes "cdeab".
        // The snapshot copy is needed because the two arraycopy calls would otherwise overwrite
        // their own source.
        if (spilit > 0) {
            char[] resultChar2 = new char[count];
            System.arraycopy(temp, 0, resultChar2, 0, count);

            System.arraycopy(resultChar2, 0, temp, count - spilit, spilit);
            System.arraycopy(resultChar2, spilit, temp, 0, count - spilit);
        }

        // The reversal runs after the rotation, so the order of these two steps changes the
        // result.
        if (reverse) {
            stateCounter = (stateIndex + 29) % 128;
            char[] resultChar2 = new char[count];
            index = 0;

            while (index < count) {
                resultChar2[index] = temp[count - index - 1];
                index = index + 1;
                stateCounter = (stateIndex + 59) % 128;
            }

            temp = resultChar2;
        }

        // Subtracts info[2], the same value as offset, from every character as the last step.
        if (offset > 0) {
            stateIndex = (stateCounter + 99) % 128;
            for (int i = 0; i < count; i++) {
                temp[i] -= info[2];
            }
        }

        return new String(temp);
    }

    /**
     * Codes passed to getDInfo. They share one numbering with the OSINFO codes below, which fill
     * 16 to 22, and every value must stay distinct because each is a switch label.
     */
    public static final int DINFO_CALL_STATE = 0;
    public static final int DINFO_DATA_STATE = 1;
    public static final int DINFO_DEVICE_ID = 2;
    public static final int DINFO_SW_VERSION = 3;
    public static final int DINFO_PHONE_NUMBER = 4;
    public static final int DINFO_NET_CNT_ISO = 5;
    public static final int DINFO_SIM_CNT_ISO = 6;
    public static final int DINFO_NET_OPERATOR = 7;
    public static final int DINFO_SIM_OPERATOR = 8;
    public static final int DINFO_NET_OPERATOR_NAME = 9;
    public static final int DINFO_SIM_OPERATOR_NAME = 10;
    public static final int DINFO_NET_TYPE = 11;
    public static final int DINFO_PHONE_TYPE = 12;
    public static final int DINFO_SIM_NUMBER = 13;
    public static final int DINFO_SIM_STATE = 14;
    public static final int DINFO_SUB_ID = 15;
    public static final int DINFO_LOCALE = 23;

    /**
     * Gets device info.
     *
     * @param context  the context
     * @param infoCode the info code
     * @return the device info
     */
    public static String getDInfo(Context context, int infoCode) {
        // The TelephonyManager is looked up for every code, including the OS and locale codes that
        // do not use it. The service name is built by decryptString.
        TelephonyManager telephonyManager = (TelephonyManager) context
                .getSystemService(decryptString(1595095907, 968567709, (short) -121, -17, (byte) 23)
                        .intern());

        String result = null;

        switch (infoCode) {
            // The device code joins the telephony device ID with a secure-settings value. The
            // separator and the value are appended only when isNullOrEmpty rejects that value.
            case DINFO_DEVICE_ID:
                String android_id = Settings.Secure.getString(context.getContentResolver(),
                        decryptString(1595095912, 968567694, (short) -97, -17, (byte) 13).intern());
                result = telephonyManager.getDeviceId();

                if (!isNullOrEmpty(android_id)) {
                    result += decryptString(1595095922, 968567721, (short) -27, -17, (byte) -24)
                            .intern()
                            + android_id;
                }
                break;
            case DINFO_DATA_STATE:
                // Numeric telephony states are turned into decimal text by concatenation with an
                // empty string.
                result = telephonyManager.getDataState() + "";
                break;
            case DINFO_CALL_STATE:
                result = telephonyManager.getCallState() + "";
                break;
            case DINFO_SW_VERSION:
                result = telephonyManager.getDeviceSoftwareVersion();
                break;
            case DINFO_PHONE_NUMBER:
                result = telephonyManager.getLine1Number();
                break;
            case DINFO_NET_CNT_ISO:
                result = telephonyManager.getNetworkCountryIso();
                break;
            case DINFO_SIM_CNT_ISO:
                result = telephonyManager.getSimCountryIso();
                break;
            case DINFO_NET_OPERATOR:
                result = telephonyManager.getNetworkOperator();
                break;
            case DINFO_SIM_OPERATOR:
                result = telephonyManager.getSimOperator();
                break;
            case DINFO_NET_OPERATOR_NAME:
                result = telephonyManager.getNetworkOperatorName();
                break;
            case DINFO_SIM_OPERATOR_NAME:
                result = telephonyManager.getSimOperatorName();
                break;
            case DINFO_NET_TYPE:
                result = telephonyManager.getNetworkType() + "";
                break;
            case DINFO_PHONE_TYPE:
                result = telephonyManager.getPhoneType() + "";
                break;
            case DINFO_SIM_NUMBER:
                result = telephonyManager.getSimSerialNumber();
                break;
            case DINFO_SIM_STATE:
                result = telephonyManager.getSimState() + "";
                break;
            case DINFO_SUB_ID:
                result = telephonyManager.getSubscriberId();
                break;
            // The OS codes are compile-time constants declared later in the class, so they can
            // serve as case labels here.
            case OSINFO_VERSION_SDK:
                result = Build.VERSION.SDK + "";
                break;

            case OSINFO_VERSION_RELEASE:
                result = Build.VERSION.RELEASE + "";
                break;

            case OSINFO_BRAND:
                result = Build.BRAND + "";
                break;

            case OSINFO_DEVICE:
                result = Build.DEVICE + "";
                break;

            case OSINFO_DISPLAY:
                result = Build.DISPLAY + "";
                // Only the display case updates a counter inside the switch.
                stateIndex = (stateCounter + 85) % 128;
                break;

            case OSINFO_ID:
                result = Build.ID + "";
                break;

            case OSINFO_MODEL:
                result = Build.MODEL + "";
                break;

            case DINFO_LOCALE:
                // Gives the language code of the resources' current configuration, not the process
                // default locale.
                result = context.getResources().getConfiguration().locale.getLanguage();
                break;

        }

        // Codes without a case, and telephony getters that return null, leave result null. That
        // result is returned as an empty string.
        if (result == null) {
            int next = stateIndex + 41;
            stateCounter = next % 128;
            if (next % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            result = "";
        }
        return result;
    }

    /**
     * OS info codes for getDInfo. Each reads a Build field.
     */
    public static final int OSINFO_VERSION_SDK = 16;
    public static final int OSINFO_VERSION_RELEASE = 17;
    public static final int OSINFO_BRAND = 18;
    public static final int OSINFO_DEVICE = 19;
    public static final int OSINFO_DISPLAY = 20;
    public static final int OSINFO_ID = 21;
    public static final int OSINFO_MODEL = 22;
    public static final int OSINFO_MANUFACTURER = 24;

    /**
     * Is null or empty boolean. A reserved marker value also counts as empty.
     *
     * @param input the input
     * @return the boolean
     */
    public static boolean isNullOrEmpty(String input) {
        // Starts true, so null and zero-length input return true without touching the counters.
        boolean result = true;

        if (input != null && input.length() != 0) {
            int next = stateIndex + 39;
            stateCounter = next % 128;
            boolean matches;
            // Non-empty input also counts as empty when it equals a marker built by decryptString.
            // The parity of stateIndex + 39 picks which argument set builds it.
            if (next % 2 == 0) {
                matches = input.equals(decryptString(1595095941, 968567707, (short) 93, 70, (byte) 104)
                        .intern());
            } else {
                matches = input.equals(decryptString(1595095941, 968567707, (short) 53, -17, (byte) 6)
                        .intern());
            }

            // Only non-empty input that differs from the marker returns false.
            if (!matches) {
                stateIndex = (stateCounter + 107) % 128;
                next = stateCounter + 53;
                stateIndex = next % 128;
                if (next % 2 != 0) {
                    int quotient = 21 / 0;
                }
                result = false;
            }
        }

        return result;
    }

    /**
     * Sets tinted compound drawable.
     *
     * @param view     Calling field
     * @param resIcon  Resource image
     * @param resColor Resource color
     * @param context  The Context the view is running in, through which it can access the current theme, resources, etc
     */
    public static void setTintedCompoundDrawable(TextView view, int resIcon, int resColor, Context context) {
        // Padding is in raw pixels, not dp. It is 12, or 93 when stateIndex + 11 is even.
        int drawablePadding = 12;

        int next = stateIndex + 11;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            drawablePadding = 93;
        }

        // The tinted icon goes in the top slot. Passing null for left, right and bottom clears any
        // drawables already set there.
        view.setCompoundDrawablesWithIntrinsicBounds(null, tintDrawable(ContextCompat.getDrawable(context, resIcon),
                ContextCompat.getColor(context, resColor)), null, null);
        view.setCompoundDrawablePadding(drawablePadding);
        next = stateCounter + 9;
        stateIndex = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Tint drawable.
     *
     * @param drawable Drawable
     * @param color    Color
     * @return Drawable
     */
    public static Drawable tintDrawable(Drawable drawable, int color) {
        stateCounter = (stateIndex + 5) % 128;
        Drawable mutatedDrawable;
        // setTint applies the colour to the wrapped drawable. SRC_ATOP draws the colour only where
        // the icon is opaque, so the icon's shape is kept.
        mutatedDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(mutatedDrawable, color);
        DrawableCompat.setTintMode(mutatedDrawable, PorterDuff.Mode.SRC_ATOP);

        int next = stateIndex + 79;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }

        return mutatedDrawable;
    }

    /**
     * Filter text.
     *
     * @param editText          Calling field
     * @param stringFilter      the string filter
     * @param keepInStringFilter the is include string
     */
    public static void filterText(final EditText editText, final String stringFilter,
            final boolean keepInStringFilter) {
        // The watcher strips characters on every edit, so the field can never hold a rejected
        // character for longer than one change.
        TextWatcher watcher =  new TextWatcher()  {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text has nothing to filter.
                if (s.length() > 0) {
                    String originText = s.toString();
                    char[] arr = originText.toCharArray();
                    boolean isChange = false;
                    String temp = originText;
                    // In keep mode, a character missing from stringFilter is removed. Otherwise, a
                    // character found in it is removed. For example, filter "0123456789" in keep
                    // mode turns "a1b2" into "12".
                    for (char c : arr) {
                        if (keepInStringFilter) {
                            if (!stringFilter.contains(c + "")) {
                                isChange = true;
                                // replace removes every occurrence at once, so later duplicates of
                                // the same character find nothing more to remove.
                                temp = temp.replace(c + "", "");
                            }
                        } else {
                            if (stringFilter.contains(c + "")) {
                                isChange = true;
                                temp = temp.replace(c + "", "");
                            }
                        }
                    }

                    // setText runs this watcher again from inside onTextChanged. On the second
                    // pass nothing is removed, isChange stays false, and the recursion stops.
                    if (isChange) {
                        editText.setText(temp);
                        // The cursor moves to the end of the text, even when the edit was made in
                        // the middle.
                        editText.setSelection(temp.length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };

        // No reference to the watcher is kept. Calling this again on the same field adds a second
        // watcher.
        editText.addTextChangedListener(watcher);

        int next = stateCounter + 71;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Check network boolean.
     *
     * @param context the context
     * @return the boolean
     */
    public static boolean checkNetwork(Context context) {
        // Returns false when context is null, without querying any service.
        boolean isConnect = false;

        stateCounter = (stateIndex + 23) % 128;
        if (context != null) {
            // The service name is built by decodeChars.
            ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(decodeChars(true, new int[] {}, new byte[] {})
                            .intern());

            // Checks Wi-Fi, then mobile, then the active network, and the first connected one
            // gives true. For example, if Wi-Fi is down and mobile is up, the result is true and
            // the active network is never read.
            NetworkInfo networkInfo = connectivityManager
                    .getNetworkInfo(ConnectivityManager.TYPE_WIFI);

            if (networkInfo != null) {
                stateCounter = (stateIndex + 121) % 128;
            }
            if (networkInfo == null || !networkInfo.isConnected()) {
                networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

                if (networkInfo == null || !networkInfo.isConnected()) {
                    networkInfo = connectivityManager.getActiveNetworkInfo();

                    if (networkInfo != null && networkInfo.isConnected()) {
                        isConnect = true;
                    }

                } else {
                    isConnect = true;
                }

            } else {
                isConnect = true;
            }

        }

        return isConnect;
    }

    /**
     * Gets dptopx.
     *
     * @param context the context
     * @param dps     the dps
     * @return the dptopx
     */
    public static int getDPtoPX(Context context, int dps) {
        stateCounter = (stateIndex + 15) % 128;
        // Converts dp to pixels using the display density. The int cast truncates, so 10 dp at
        // density 2.75 gives 27.5, which becomes 27.
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dps,
                context.getResources().getDisplayMetrics());
        stateIndex = (stateCounter + 19) % 128;
        return px;
    }

    /**
     * Check gps boolean.
     *
     * @param context the context
     * @return the boolean
     */
    public static boolean checkGPS(Context context) {
        boolean isEnableGPS;
        int next = stateIndex + 53;
        stateCounter = next % 128;
        // Both branches ask LocationManager whether a provider is enabled. The parity of
        // stateIndex + 53 picks the arguments for the service name and the provider name.
        if (next % 2 == 0) {
            LocationManager locationManager = (LocationManager) context
                    .getSystemService(decryptString(1595095899, 968567705, (short) 49, 119, (byte) 69)
                            .intern());

            isEnableGPS = locationManager
                    .isProviderEnabled(decodeChars(false, new int[] {}, new byte[] {}).intern());
        } else {
            LocationManager locationManager = (LocationManager) context
                    .getSystemService(decryptString(1595095899, 968567705, (short) -98, -17, (byte) 70)
                            .intern());

            isEnableGPS = locationManager
                    .isProviderEnabled(decodeChars(true, new int[] {}, new byte[] {}).intern());
        }

        stateCounter = (stateIndex + 75) % 128;
        return isEnableGPS;
    }

    /**
     * Gets is screen on.
     *
     * @param context the context
     * @return the is screen on
     */
    public static boolean getScreenOn(Context context) {
        boolean screenState = false;
        stateCounter = (stateIndex + 49) % 128;
        // Both the service name and the screen state come from PowerManager, looked up by a name
        // built at runtime.
        PowerManager powerManager = (PowerManager) context.getSystemService(decryptString(1595095929,
                968567709, (short) 45, -17, (byte) 75).intern());

        screenState = powerManager.isScreenOn();

        int next = stateCounter + 81;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
        }
        return screenState;
    }

    /**
     * Get Screen Height
     *
     * @param context the context
     * @return height
     */
    public static int getScreenHeight(Context context) {
        int next = stateCounter + 65;
        stateIndex = next % 128;
        WindowManager manager;
        if (next % 2 != 0) {
            // The application context is used, so the WindowManager is not tied to any one
            // activity. The parity of stateCounter + 65 picks the argument set for the service
            // name.
            manager = (WindowManager) context.getApplicationContext().getSystemService(
                    decryptString(1595095923, 968567716, (short) 14, 31, (byte) 125).intern());
        } else {
            manager = (WindowManager) context.getApplicationContext().getSystemService(
                    decryptString(1595095923, 968567716, (short) -46, -17, (byte) -86).intern());
        }

        // Height of the default display, in pixels.
        return manager.getDefaultDisplay().getHeight();
    }

    /**
     * Get Screen Width
     *
     * @param context the context
     * @return int
     */
    public static int getScreenWidth(Context context) {
        int width;

        int next = stateIndex + 87;
        stateCounter = next % 128;
        WindowManager manager;
        if (next % 2 == 0) {
            // Same lookup as getScreenHeight, but the parity comes from stateIndex + 87.
            manager = (WindowManager) context.getApplicationContext().getSystemService(
                    decryptString(1595095923, 968567716, (short) 125, 29, (byte) 17).intern());
        } else {
            manager = (WindowManager) context.getApplicationContext().getSystemService(
                    decryptString(1595095923, 968567716, (short) -46, -17, (byte) -86).intern());
        }
        // Width of the default display, in pixels.
        width = manager.getDefaultDisplay().getWidth();

        next = stateIndex + 51;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            int quotient = 55 / 0;
        }
        return width;
    }

    /**
     * Get Status bar height
     *
     * @param context the context
     * @return int
     */
    public static int getStatusBarHeight(Context context) {
        int height = 0;

        // Looks up a resource by name, type and package, all built at runtime. getIdentifier
        // returns 0 when nothing matches.
        int resourceId = context.getResources().getIdentifier(
                decodeChars(true, new int[] {}, new byte[] {}).intern(),
                decodeChars(false, new int[] {}, new byte[] {}).intern(),
                decryptString(1595095934, 968567694, (short) 46, -17, (byte) -42)
                        .intern());

        // When the resource is missing, the height stays 0.
        if (resourceId > 0) {
            stateIndex = (stateCounter + 17) % 128;
            // The dimension is converted to whole pixels.
            height = context.getResources().getDimensionPixelSize(resourceId);
        } else {
            stateCounter = (stateIndex + 83) % 128;
        }

        return height;
    }

    /**
     * Has permission.
     *
     * @param context    the context
     * @param permission the permission
     * @return the boolean
     */
    public static boolean hasPermission(Context context, String permission) {
        boolean result = false;

        int next = stateCounter + 13;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            // PermissionChecker also reports app-op denials, so any result other than
            // PERMISSION_GRANTED returns false.
            int permissionState = PermissionChecker.checkSelfPermission(context, permission);
            int length = ((Object[]) null).length;

            if (permissionState != PermissionChecker.PERMISSION_GRANTED) {
                return result;
            }
        } else {
            // Same check as the other branch. Which branch runs depends only on the parity of
            // stateCounter + 13.
            if (PermissionChecker.checkSelfPermission(context, permission)
                    != PermissionChecker.PERMISSION_GRANTED) {
                return result;
            }
        }

        next = stateIndex + 119;
        stateCounter = next % 128;
        if (next % 2 != 0) {
            result = true;
        }
        return result;
    }

    /**
     * sort distance comparator
     *
     * @param arrayList list place
     */
    public static void sortDistance(ArrayList<Place3> arrayList) {
        // Sorts the list in place in ascending distance order. Collections.sort is stable, so
        // places with equal distances keep their order.
        Collections.sort(arrayList, new Comparator<Place3>() {

            @Override
            public int compare(Place3 o1, Place3 o2) {
                double a = 0;
                double b = 0;

                // A blank distance is replaced by a value from Place3.decode and is parsed only if
                // UtilsString accepts it. Otherwise the place sorts as distance 0.
                if (!UtilsString.isNullOrEmpty(!UtilsString.isNullOrEmpty(o1.distance) ? o1.distance.trim()
                        : Place3.decode(127, null, null, new byte[] {-127}).intern())) {
                    // Double.valueOf throws NumberFormatException for non-numeric text, which
                    // aborts the whole sort.
                    a = Double.valueOf(!UtilsString.isNullOrEmpty(o1.distance) ? o1.distance.trim()
                            : Place3.decode(127, null, null, new byte[] {-127}).intern());
                }

                if (!UtilsString.isNullOrEmpty(!UtilsString.isNullOrEmpty(o2.distance) ? o2.distance.trim()
                        : Place3.decode(127, null, null, new byte[] {-127}).intern())) {
                    b = Double.valueOf(!UtilsString.isNullOrEmpty(o2.distance)
                            ? o2.distance.trim()
                            : Place3.decode(127, null, null, new byte[] {-127}).intern());
                }

                // Compares numbers, not text, so "2.5" sorts before "10".
                return (a < b) ? -1 : ((a > b) ? 1 : 0);
            }
        });

        stateIndex = (stateCounter + 69) % 128;
    }

    /**
     * Sets languague
     *
     * @param context the context
     */
    public static void setLanquage(Context context) {
        String lang;
        // Stays false when no default config is available.
        boolean isVietnamese = false;

        stateIndex = (stateCounter + 121) % 128;
        if (SEGDefaultConfig.getConfig() != null) {
            int next = stateIndex + 71;
            stateCounter = next % 128;
            // The constant is the receiver of equals, so a null language in the config gives false
            // rather than an exception.
            isVietnamese = VNPConstants.LANGUAGE.VN.getValue().equals(
                    SEGDefaultConfig.getConfig().getLanguage());
            if (next % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }

        if (isVietnamese) {
            stateIndex = (stateCounter + 37) % 128;
            // The language tag is built by decodeChars. The reverse flag is what differs between
            // the two cases.
            lang = decodeChars(true, new int[] {}, new byte[] {}).intern();
        } else {
            lang = decodeChars(false, new int[] {}, new byte[] {}).intern();
            stateCounter = (stateIndex + 61) % 128;
        }

        Locale locale = new Locale(lang);
        // Locale.setDefault changes the default for the whole process, not only for this context.
        Locale.setDefault(locale);

        // The new Configuration is given only the locale before it is applied to this context's
        // resources.
        Configuration config = new Configuration();
        config.locale = locale;
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
    }
}
