package app.ui;

public final class AppTimeouts {

    public static int countdownStart;
    public static long remainingMillis;
    public static long timeout;
    public static boolean timedOut;
    public static int permissionRequestCode;

    // The train's request URLs by request type (TicketRequestTask); their values are hidden and not in the code.
    public static String ticketUrlType1() { return ""; }
    public static String ticketUrlType2() { return ""; }
    public static String ticketUrlType3() { return ""; }
    public static String ticketUrlType5() { return ""; }
    public static String ticketUrlType6() { return ""; }
    public static String ticketUrlType7() { return ""; }
    public static String ticketUrlType8() { return ""; }
}
