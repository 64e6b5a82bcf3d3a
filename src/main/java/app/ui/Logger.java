package app.ui;

import android.util.Log;

/** The camera code's log: levels 0 (verbose) to 3 (error), the message parts joined with spaces. */
public final class Logger {
    private static final int[] PRIORITIES = {Log.VERBOSE, Log.INFO, Log.WARN, Log.ERROR};
    public final String tag;

    private Logger(String tag) {
        this.tag = tag;
    }

    public static Logger get(String tag) {
        return new Logger(tag);
    }

    public static void log(int level, Object... data) {
        StringBuilder message = new StringBuilder();
        for (Object part : data) {
            message.append(part).append(' ');
        }
        Log.println(PRIORITIES[level], "Logger", message.toString().trim());
    }
}
