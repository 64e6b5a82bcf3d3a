/*
 * Static diagnostic hooks called by the views. reportError, logException and verifyTag have empty
 * bodies here, so calls to them have no effect. The static block runs initKey first, so
 * decodeString sees the key when prefix is built.
 */
package app.ui;

public final class StringDiagnostics {
    public static boolean debugEnabled;
    private static long xorKey;

    private static StringBuffer sb;
    private static String prefix = "";

    static {
        initKey();
        sb = new StringBuffer();
        prefix = System.getProperty(decodeString(new char[]{}, 0).intern()) + decodeString(new char[]{}, 0).intern();
    }

    public static void reportError(String tag, String message) {
    }

    public static void printInChunks(String tag, String message) {
        // Steps through the message in 3000-character chunks
        while (message.length() > 3000) {
            message.substring(0, 3000);
            message = message.substring(3000);
        }
    }

    public static void logException(String name, Exception e) {
    }

    /**
     * XORs each character after the first four with the character at i % 4 and a position-scaled
     * key, then returns only the text after those four.
     */
    private static String decodeString(final char[] encoded, final int offset) {
        char[] array = StringDecoder7.decode(xorKey, encoded, offset);
        for (int i = 4; i < array.length; ++i) {
            array[i] = (char) (array[i] ^ array[i % 4] ^ (i - 4) * xorKey);
        }
        return new String(array, 4, array.length - 4);
    }

    static void initKey() {
        StringDiagnostics.xorKey = -5837351815611706800L;
    }

    public static void verifyTag(String tag, String message) {
    }
}
