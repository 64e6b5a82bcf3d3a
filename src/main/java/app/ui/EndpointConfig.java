package app.ui;

import android.net.Uri;

/**
 * The build's endpoint settings, read the way BuildConfig is read. The first commit has no source for this class and
 * hides every address, key and label it used, so each value here stays empty until the build that ships sets it.
 */
public final class EndpointConfig {
    public static BuildType buildType = BuildType.LIVE;
    public static String cachedValueTwo = "";

    public static String activeEndpoint() {
        return "";
    }

    public static String activeKey() {
        return "";
    }

    public static String getAccountName() {
        return "";
    }

    public static String getAcuEndpoint() {
        return "";
    }

    public static String getDefaultEndpoint() {
        return "";
    }

    public static String getFacebookAppUrl() {
        return "";
    }

    public static String getFlowerEndpoint() {
        return "";
    }

    public static String getGuideUrl() {
        return "";
    }

    public static String getHelpUrl() {
        return "";
    }

    public static String getHostPrefix() {
        return "";
    }

    public static String getHotlineUri() {
        return "";
    }

    public static String getLinkUrl() {
        return "";
    }

    public static String getOttEndpoint() {
        return "";
    }

    public static String getPathPrefix() {
        return "";
    }

    public static String getPaymentSdkEndpoint() {
        return "";
    }

    public static String getQueryPrefix() {
        return "";
    }

    public static String getSchemePrefix() {
        return "";
    }

    public static String getSecretName() {
        return "";
    }

    public static String getSesLicense() {
        return "";
    }

    public static String getTokenPaymentEndpoint() {
        return "";
    }

    public static String getWnSdkEndpoint() {
        return "";
    }

    public static String getYoutubeUrl() {
        return "";
    }

    public static String getZtEndpoint() {
        return "";
    }

    public static String keyPrefix() {
        return "";
    }

    public static String mirrorLabel() {
        return "";
    }

    public static String previewTag() {
        return "";
    }

    public static String promoLabel() {
        return "";
    }

    public static String qaLabel() {
        return "";
    }

    public static String releaseTag() {
        return "";
    }

    public static String sandboxTag() {
        return "";
    }

    public static String testLabel() {
        return "";
    }

    public static String getEnvironmentUrl(boolean secure) {
        return "";
    }

    public static String getFallbackUrl(boolean secure) {
        return "";
    }

    /** Opens the screen a deep link or notification names by its routing code; the first commit has no table for it. */
    public static void route(int routing, Uri deepLink) {
    }
}
