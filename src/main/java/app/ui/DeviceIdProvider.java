package app.ui;

// The bus library's session countdown, permission request code and its hidden URLs (placeholders, like AppTimeouts').
public final class DeviceIdProvider {
    public static int countdownTime;
    public static int permissionRequestCode;

    public static String defaultUrl() { return ""; }

    public static String typeOneUrl() { return ""; }

    public static String typeTwoUrl() { return ""; }

    public static String typeThreeUrl() { return ""; }
}
