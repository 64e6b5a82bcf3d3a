/*
 * Thin wrappers over android.util.Log: one-argument methods log under the fixed tag Analytics, and
 * two-argument ones under the caller's tag. log, debug and logMessage write at debug level, info
 * and logEvent at info level, warn at warn level, and error, logError, logException and
 * reportError at error level. The no-argument debug, warn, logError and logException write
 * nothing.
 */
package app.ui;

import android.util.Log;

public final class Analytics {

    private static final String TAG = "Analytics";

    public static void debug() {
    }

    public static void warn() {
    }

    public static void logError() {
    }

    public static void logException() {
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void logError(String message) {
        Log.e(TAG, message);
    }

    public static void logException(String message) {
        Log.e(TAG, message);
    }

    public static void reportError(String tag, String message) {
        Log.e(tag, message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logMessage(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logEvent(String tag, String message) {
        Log.i(tag, message);
    }

    /**
     * The message is the throwable's toString, and the throwable itself is passed too, so its
     * stack trace is logged as well.
     */
    public static void error(String tag, Throwable error) {
        Log.e(tag, String.valueOf(error), error);
    }

    public static void logError(String tag, Throwable error) {
        Log.e(tag, String.valueOf(error), error);
    }

    public static void logException(String tag, Throwable error) {
        Log.e(tag, String.valueOf(error), error);
    }
}
