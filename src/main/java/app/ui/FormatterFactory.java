package app.ui;

// The amount-in-words resolver used when no user is logged in.
public final class FormatterFactory {
    public static StringResolver create() {
        return key -> key;
    }
}
