package app.ui;

/** Debug switch of the flight module, set by the host before it opens the module. */
public final class SdkDebug {
    public static boolean enabled;
}
