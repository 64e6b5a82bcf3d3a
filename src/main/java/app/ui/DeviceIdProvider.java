/*
 * Holds process-wide static values: two public int fields and a set of URL getters. The ints start
 * at 0, and any code in the process can assign them. Each getter returns a fixed string literal
 * and reads no state, so callers get the same value on every call.
 */
package app.ui;

// The bus library's session countdown, permission request code and its hidden URLs (placeholders, like AppTimeouts').
public final class DeviceIdProvider {
    public static int countdownTime;
    public static int permissionRequestCode;

    public static String defaultUrl() { return ""; }

    public static String typeOneUrl() { return ""; }

    public static String typeTwoUrl() { return ""; }

    public static String typeThreeUrl() { return ""; }

    public static String typeFourUrl() { return ""; }

    public static String typeFiveUrl() { return ""; }

    public static String typeNineUrl() { return ""; }

    public static String typeElevenUrl() { return ""; }

    public static String typeTwelveUrl() { return ""; }

    public static String typeThirteenUrl() { return ""; }

    public static String typeFourteenUrl() { return ""; }

    public static String typeFifteenUrl() { return ""; }
}
