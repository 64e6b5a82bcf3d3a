package app.ui;

/** The flower module's start settings, as ScreenNavigator.openFlowerBooking fills them. */
public final class SessionConfig {
    public String errorMessage;
    public String message;
    public String bankToken;
    public String ottToken;
    public int themeId;
    public String accountKey;

    // Hidden string: decodes nothing.
    static String decryptString(boolean flip, int[] offsets, byte[] mods) {
        return "";
    }
}
