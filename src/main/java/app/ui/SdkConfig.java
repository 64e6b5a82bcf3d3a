package app.ui;

/** The flight module's build settings that its requests carry. */
public final class SdkConfig {
    public static final SdkConfig current = new SdkConfig();
    public String version;
}
