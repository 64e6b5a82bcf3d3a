package app.ui;

// Which artwork the contact screen shows: the bank's logo unless a contact banner is set for this build.
public final class BrandingConfig {
    public static boolean contactBanner;

    public static boolean showsContactBanner() {
        return contactBanner;
    }
}
