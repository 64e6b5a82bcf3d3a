package app.ui;

public final class AppTimeouts {

    public static int countdownStart;
    public static long remainingMillis;
    public static long timeout;
    public static boolean timedOut;
    public static int permissionRequestCode;
}
