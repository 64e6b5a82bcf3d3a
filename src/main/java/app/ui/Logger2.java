/*
 * Logging helpers. logLong splits a message into 3000-character chunks and hands each to
 * logWithTag with the configured tag. logWithTag, logQuietly and logException each build strings
 * through decode inside a try that drops any Exception. decode passes char pairs through
 * CharCipher2.transform with the key fields.
 */
package app.ui;

public final class Logger2 {
    private static final int MAX_LOG_LENGTH = 3000;

    public static void logLong(Object src, String msg) {

        // For a 7000-character message, two 3000-character chunks go out with a class-name prefix
        // and the last 1000 characters go out unprefixed; an empty message makes one call. After
        // the first chunk, src becomes the tag string, so later prefixes carry that object's class
        // name.
        while (msg.length() > MAX_LOG_LENGTH) {
            String logMsg = msg.substring(0, MAX_LOG_LENGTH);
            logWithTag(AppConfig6.instance.config.logTag, src.getClass().getName() + decode(new char[]{}, 2).intern() + logMsg);
            msg = msg.substring(MAX_LOG_LENGTH);
            src = AppConfig6.instance.config.logTag;
        }
        logWithTag(AppConfig6.instance.config.logTag, msg);
    }

    private static String decode(char[] chars, int len) {
        char[] result = new char[chars.length];
        char[] part = new char[2];

        for (int i = 0; i < chars.length; i += 2) {
            part[0] = chars[i];
            part[1] = chars[i + 1];
            CharCipher2.transform(part, keyE, keyD, keyC, keyA);
            result[i] = part[0];
            result[i + 1] = part[1];
        }

        return new String(result, 0, len);
    }

    public static void logQuietly(Object source, String message) {
        try {
            decode(new char[]{}, 6).intern();
            decode(new char[]{}, 4).intern();
            decode(new char[]{}, 3).intern();
        } catch (Exception ignore) {

        }
    }

    public static void logWithTag(String tag, String msg) {
        try {
            decode(new char[]{}, 6).intern();
            decode(new char[]{}, 4).intern();
            decode(new char[]{}, 3).intern();
        } catch (Exception ignore) {

        }
    }

    /**
     * Keys for decode, passed to transform in the order E, D, C, A.
     */
    private static char keyC = '\uc0df';
    private static char keyD = '\u2e2b';
    private static char keyE = '\u4f43';
    private static char keyA = '\ud364';

    // Runs after the keys above are initialised, since decode depends on them.
    static {
        System.getProperty(decode(new char[]{}, 14).intern());
        decode(new char[]{}, 5).intern();
    }

    public static void logException(Object source, Exception e) {
        try {
            decode(new char[]{}, 6).intern();
            decode(new char[]{}, 4).intern();
            decode(new char[]{}, 3).intern();
        } catch (Exception ignore) {

        }
    }
}
