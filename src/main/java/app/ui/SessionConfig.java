package app.ui;

/** What the host app hands the flower screens when it opens them. */
public final class SessionConfig {
    public String errorMessage;
    public String message;
    public String bankToken;
    public String ottToken;
    public String accountKey;
    public int themeId;

    // The hidden-string routine its callers name: the strings are hidden, so it gives none.
    public static String decryptString(boolean reverse, int[] layout, byte[] bits) {
        return "";
    }
}
