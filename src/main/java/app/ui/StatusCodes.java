/*
 * Fixed integer codes returned by static methods; the private constructor keeps INSTANCE the only
 * instance.
 */
package app.ui;

public final class StatusCodes {
    public static final StatusCodes INSTANCE = new StatusCodes();

    private StatusCodes() {}

    public static int getVersionCode() {
        return 1007;
    }

    public static int getTimeoutCode() {
        return 1005;
    }

    public static int getRetryCode() {
        return 1004;
    }

    public static int getFailureCode() {
        return -13;
    }
}
