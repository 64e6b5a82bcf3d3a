package app.ui;

// The eKYC service's host and base address, hidden strings that the sources do not hold: both decode nothing.
public final class StringDecryptor {
    public static final StringDecryptor INSTANCE = new StringDecryptor();

    private StringDecryptor() {
    }

    public static String getKey() {
        return "";
    }

    public static String buildLabel() {
        return "";
    }
}
