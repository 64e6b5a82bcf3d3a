/*
 * Static helpers that read device facts (screen width, status bar height, network connectivity,
 * telephony and build properties, a granted permission), filter text typed into an EditText and
 * hide the soft keyboard. Service names, resource names and separators are not written as
 * literals; decryptString and decryptChars build them from the static tables and keys declared at
 * the top of the class, and each result is interned before use. Every public method also advances
 * the shared stateA and stateB counters modulo 128, and the parity of these counters chooses
 * branches in several methods. The counters are plain static fields with no locking.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.content.PermissionChecker;

public final class DeviceUtils2 {
    /**
     * Added to charBase to give the first character of every decryptString result.
     */
    private static int offset = -1824510532;
    /**
     * Read by decryptString only when byteData is null.
     */
    private static short[] shortData;
    /**
     * Shared with stateA; each method moves one of them to (the other + a constant) % 128.
     */
    private static int stateB;
    private static int stateA = 1;
    /**
     * Table of signed deltas and stored lengths that decryptString reads when it is not null.
     */
    private static byte[] byteData = {};
    /**
     * Added to the start argument to turn it into an absolute index into byteData or shortData.
     */
    private static int base = 1979870983;
    /**
     * Added to deltaVal to give the length; with the -20 every caller passes, the sum is -1, which
     * tells decryptString to read the length from the table.
     */
    private static int delta = 19;
    /**
     * Multiplied by the character position in decryptChars; the low 32 bits of the product are
     * mixed into each character.
     */
    private static long mask = -3207544930684859881L;
    private static char[] charData = {};

    // True for null, empty or the decoded placeholder value.
    public static boolean isBlankOrKnown(String value) {
        int next = stateA + 115;
        stateB = next % 128;
        if (next % 2 != 0) {
            ((DeviceUtils2) null).hashCode();
        }
        // A non-empty value that equals the decoded string still counts as blank; only a different
        // non-empty value returns false.
        if (value != null && value.length() != 0) {
            int next2 = stateB + 67;
            stateA = next2 % 128;
            int parity2 = next2 % 2;
            if (!value.equals(decryptString(-1979870930, 1824510642, (short) 0, -20, (byte) 123).intern())) {
                int next3 = stateA + 49;
                stateB = next3 % 128;
                int parity3 = next3 % 2;
                return false;
            }
        }
        int res = stateB + 73;
        stateA = res % 128;
        if (res % 2 == 0) {
            int trap = 69 / 0;
        }
        return true;
    }

    public static int getScreenWidth(Context context) {
        int next = stateA + 109;
        stateB = next % 128;
        next = next % 2;
        // The WindowManager comes from the application context, not the given one, so any Context
        // subclass works here.
        Context appContext = context.getApplicationContext();
        context.getApplicationContext();
        // Width of the default display in pixels, read through the WindowManager cast of the
        // decoded service name.
        int width = ((WindowManager) appContext.getSystemService(
                decryptString(-1979870965, 1824510651, (short) 0, -20, (byte) -78).intern()))
                .getDefaultDisplay().getWidth();
        int next2 = stateB + 27;
        stateA = next2 % 128;
        next2 = next2 % 2;
        return width;
    }

    public static int getStatusBarHeight(Context context) {
        int next = stateB + 97;
        stateA = next % 128;
        next = next % 2;
        int statusBarHeight = 0;
        // getIdentifier takes a resource name, type and package, here all decoded; it returns 0
        // when no such resource exists.
        int identifier = context.getResources().getIdentifier(
                decryptString(-1979870959, 1824510647, (short) 0, -20, (byte) 87).intern(),
                decryptString(-1979870942, 1824510632, (short) 0, -20, (byte) 101).intern(),
                decryptString(-1979870937, 1824510629, (short) 0, -20, (byte) 28).intern());
        int next3;
        // When the lookup fails the height stays 0 rather than throwing.
        if (identifier > 0) {
            next3 = stateA + 53;
            stateB = next3 % 128;
            next3 = next3 % 2;
            statusBarHeight = context.getResources().getDimensionPixelSize(identifier);
            next3 = stateA + 13;
            stateB = next3 % 128;
            next3 = next3 % 2;
        } else {
            next3 = stateB + 123;
            stateA = next3 % 128;
        }
        int next4 = stateA + 23;
        stateB = next4 % 128;
        next4 = next4 % 2;
        if (next4 != 0) {
            ((DeviceUtils2) null).hashCode();
        }
        return statusBarHeight;
    }

    // Checks WiFi, then mobile, then the active network.
    public static boolean isNetworkConnected(Context context) {
        int next = stateB + 17;
        stateA = next % 128;
        int i = next % 2;
        boolean connected = false;
        // A null context returns false without touching any system service.
        if (context != null) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(
                    decryptString(-1979870983, 1824510631, (short) 0, -20, (byte) 41).intern());
            // Types 1 and 0 are the ConnectivityManager constants for WiFi and mobile; a connected
            // result from any one of the three checks is enough.
            NetworkInfo active = cm.getNetworkInfo(1);
            if (active == null || !active.isConnected()) {
                NetworkInfo mobile = cm.getNetworkInfo(0);
                boolean mobileConnected = false;
                if (mobile != null) {
                    int next2 = stateA + 15;
                    stateB = next2 % 128;
                    int i2 = next2 % 2;
                    mobileConnected = mobile.isConnected();
                }
                if (!mobileConnected) {
                    NetworkInfo info = cm.getActiveNetworkInfo();
                    if (info == null || !info.isConnected()) {
                        // Reached only when WiFi, mobile and the active network are all missing or
                        // not connected.
                        return connected;
                    }
                }
            }
            connected = true;
        }
        return connected;
    }

    // Returns the telephony or build property selected by type, or "" when it is unavailable.
    public static String getPhoneInfo(Context context, int type) {
        int next = stateB + 7;
        stateA = next % 128;
        int i = next % 2;
        // Every case below reads from this TelephonyManager or from Build, so the service is
        // fetched before the switch.
        TelephonyManager tm = (TelephonyManager) context.getSystemService(
                decryptString(-1979870971, 1824510644, (short) 0, -20, (byte) 68).intern());
        String info = null;
        // type 0 to 15 reads TelephonyManager, 16 to 22 read Build fields, 23 reads the language
        // of the configuration locale; any other value yields "".
        switch (type) {
            case 0: info = String.valueOf(tm.getCallState());
            break;
            case 1: info = String.valueOf(tm.getDataState());
            break;
            // Reads the secure setting whose key is decoded here; the result starts from the
            // device id, and a decoded separator plus this setting is appended only when
            // isBlankOrKnown returns false.
            case 2: String androidId = Settings.Secure.getString(
                    context.getContentResolver(),
                    decryptChars(10, 12, '\u9285').intern());
            info = tm.getDeviceId();
                if (!isBlankOrKnown(androidId)) {
                    info = info + decryptString(-1979870966, 1824510656, (short) 0, -20, (byte) 112).intern() + androidId;
                }
                break;
            case 3: info = tm.getDeviceSoftwareVersion();
            break;
            case 4: info = tm.getLine1Number();
            break;
            case 5: info = tm.getNetworkCountryIso();
            int next4 = stateA + 83;
            stateB = next4 % 128;
            int i4 = next4 % 2;
            break;
            case 6: info = tm.getSimCountryIso();
            break;
            case 7: info = tm.getNetworkOperator();
            break;
            case 8: info = tm.getSimOperator();
            break;
            case 9: info = tm.getNetworkOperatorName();
            break;
            case 10: info = tm.getSimOperatorName();
            break;
            case 11: info = String.valueOf(tm.getNetworkType());
            int next5 = stateB + 73;
            stateA = next5 % 128;
            int i5 = next5 % 2;
            break;
            case 12: info = String.valueOf(tm.getPhoneType());
            break;
            case 13: info = tm.getSimSerialNumber();
            break;
            case 14: info = String.valueOf(tm.getSimState());
            break;
            case 15: info = tm.getSubscriberId();
            break;
            case 16: info = String.valueOf(Build.VERSION.SDK);
            break;
            case 17: info = String.valueOf(Build.VERSION.RELEASE);
            break;
            case 18: info = String.valueOf(Build.BRAND);
            break;
            case 19: info = String.valueOf(Build.DEVICE);
            break;
            case 20: info = String.valueOf(Build.DISPLAY);
            break;
            case 21: info = String.valueOf(Build.ID);
            break;
            case 22: info = String.valueOf(Build.MODEL);
            break;
            case 23: info = context.getResources().getConfiguration().locale.getLanguage();
            break;
            default: info = null;
            int next6 = stateA + 5;
            stateB = next6 % 128;
            int i6 = next6 % 2;
            break;
        }
        // A null from any getter, or an unknown type, becomes the empty string, so this method
        // does not return null.
        return (info != null) ? info : "";
    }

    public static boolean hasPermission(Context context, String permission) {
        int next = stateA + 65;
        stateB = next % 128;
        int i = next % 2;
        boolean granted = false;
        // 0 is PermissionChecker.PERMISSION_GRANTED; both denial results are negative and give
        // false.
        if (PermissionChecker.checkSelfPermission(context, permission) == 0) {
            int next2 = stateA + 9;
            stateB = next2 % 128;
            next2 = next2 % 2;
            granted = true;
        }
        return granted;
    }

    // Removes typed characters that are not in str (or, when invert is false, those that are).
    public static void restrictInput(EditText editText, final String str) {
        // The watcher stays attached to editText and runs on every edit.
        editText.addTextChangedListener(new TextWatcher() {
            // Set once and not changed here, so characters missing from str are the ones removed;
            // for example, with str "0123456789", typing "12a3" leaves "123".
            private boolean invert = true;

            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    // The filtered text is built from one copy while the loop walks another, so
                    // removals do not disturb the loop; replace drops every occurrence of the
                    // character at once.
                    String txt = new StringBuilder().append(s).toString();
                    boolean changed = false;
                    for (char c : new StringBuilder().append(s).toString().toCharArray()) {
                        if (invert) {
                            if (!str.contains(new StringBuilder().append(c).toString())) {
                                txt = txt.replace(new StringBuilder().append(c).toString(), "");
                                changed = true;
                            }
                        } else if (str.contains(new StringBuilder().append(c).toString())) {
                            txt = txt.replace(new StringBuilder().append(c).toString(), "");
                            changed = true;
                        }
                    }
                    // Writing back only after a removal matters because setText fires
                    // onTextChanged again; that second pass finds nothing to remove and stops.
                    if (changed) {
                        editText.setText(txt);
                        // Puts the cursor after the last kept character, since setText would
                        // otherwise reset it.
                        editText.setSelection(txt.length());
                    }
                }
            }

            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public final void afterTextChanged(Editable s) {}
        });
        int next = stateB + 77;
        stateA = next % 128;
        next = next % 2;
    }

    public static void hideKeyboard(Activity activity) {
        int next = stateB + 29;
        stateA = next % 128;
        boolean flag = !(next % 2 == 0);
        // The parity of stateB + 29 picks the branch; the branches differ in the decoded service
        // name and in the flags passed, 0 or 1 (InputMethodManager.HIDE_IMPLICIT_ONLY).
        if (flag) {
            ((InputMethodManager) activity.getSystemService(decryptChars(12, 0, '\u5dd7').intern()))
                    .hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        } else {
            ((InputMethodManager) activity.getSystemService(decryptChars(2, 1, '\u5dd7').intern()))
                    .hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 1);
        }
        int next2 = stateB + 31;
        stateA = next2 % 128;
        next2 = next2 % 2;
        if (next2 == 0) {
            int trap = 33 / 0;
        }
    }

    // Decodes an obfuscated string from the byte or short lookup table.
    private static String decryptString(int start, int charBase, short shortXor, int deltaVal, byte byteXor) {
        StringBuilder sb = new StringBuilder();
        // With deltaVal -20 and delta 19 the length is -1, meaning the real length is stored in
        // the table at base + start.
        int length = deltaVal + delta;
        boolean hasExtra;
        if (length == -1) {
            int next = stateB + 73;
            stateA = next % 128;
            hasExtra = true;
        } else {
            hasExtra = false;
        }
        if (hasExtra) {
            if (byteData == null) {
                // The stored entry is cast to short or byte and has delta added to give the
                // length.
                length = (short) (shortData[base + start] + delta);
            } else {
                int next = stateA + 117;
                stateB = next % 128;
                int parity = next % 2;
                length = (byte) (byteData[base + start] + delta);
            }
        }
        // A length of zero or less produces the empty string.
        if (length > 0) {
            // Entries are read from the end backwards; when the length came from the table the
            // index moves up one so the length slot itself is skipped, e.g. a stored length of 3
            // reads base + start + 2, then base + start + 1.
            int index = start + length - 2 + base;
            int extra = 0;
            if (hasExtra) {
                int next = stateB + 73;
                stateA = next % 128;
                int parity = next % 2;
                extra = 1;
            }
            index = index + extra;
            // Each later character is the previous one plus the table entry, offset by shortXor
            // and XORed with byteXor.
            char current = (char) (charBase + offset);
            sb.append(current);
            for (int i = 1; i < length; i++) {
                if (byteData != null) {
                    current += (byte) (byteData[index] + shortXor) ^ byteXor;
                } else {
                    current += (short) (shortData[index] + shortXor) ^ byteXor;
                    int next = stateB + 71;
                    stateA = next % 128;
                    int parity = next % 2;
                }
                index--;
                sb.append(current);
            }
        }
        return sb.toString();
    }

    // Decodes an obfuscated string from the char lookup table.
    private static String decryptChars(int length, int offset, char shift) {
        int next = stateB + 125;
        stateA = next % 128;
        int parity = next % 2;
        char[] arr = new char[length];
        int i = 0;
        while (i < length) {
            int next2 = stateA + 1;
            stateB = next2 % 128;
            if (next2 % 2 == 0) {
                // On the branch taken when stateA + 1 is even, each char is charData[offset + i]
                // XOR the low 32 bits of i * mask XOR shift.
                int mix = charData[offset + i] ^ ((int) (i * mask)) ^ shift;
                arr[i] = (char) mix;
                i++;
            } else {
                arr[i] = (char) (int) ((charData[offset / i] & i / mask) + shift);
                i += 64;
            }
        }
        String result = new String(arr);
        int next3 = stateB + 27;
        stateA = next3 % 128;
        if (next3 % 2 == 0) {
            ((DeviceUtils2) null).hashCode();
        }
        return result;
    }
}
