package app.ui;

/** The soft-OTP unlock mode SessionManager hands to the OTP client (1 or the other). */
public final class AppMode {
    private static int mode;

    public static int get() {
        return mode;
    }
}
