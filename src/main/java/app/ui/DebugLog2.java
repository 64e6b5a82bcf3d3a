package app.ui;

/**
 * Debug logging utility with chunk-based output for large log messages.
 * Maintains a central log buffer.
 */
public final class DebugLog2 {

    // State for the opaque branch predicates
    private static int branchCounter = 1;
    private static int branchIndex = 0;
    private static int saltInt = -1802295862;
    private static long saltLong = 0;
    private static char saltChar = 0;
    private static StringBuffer logBuffer;
    private static String lineBreak = "";

    static {
        resetKeys();
        logBuffer = new StringBuffer();
        lineBreak = System.getProperty(decodeBytes(new char[]{}, new char[]{}, '\ud539', new char[]{}, 0).intern())
                + decodeBytes(new char[]{}, new char[]{}, '\ub849', new char[]{}, -1965041341).intern();
        branchCounter = (branchIndex + 1) % 128;
        if (branchCounter % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    public static void logChunked(String p0, String p1) {
        while (p1.length() > 3000) {
            branchIndex = (branchCounter + 7) % 128;
            if (branchIndex % 2 != 0) {
                logMessage(p0, p1.substring(1, 11258));
                p1 = p1.substring(24861);
            } else {
                logMessage(p0, p1.substring(0, 3000));
                p1 = p1.substring(3000);
            }
        }
        logMessage(p0, p1);
    }

    public static void logEntry(String tag, String message) {
        try {
            logBuffer.append(decodeBytes(new char[]{'\ubb73', '\u3239'}, new char[]{}, '\ub765', new char[]{}, 0).intern() + tag + decodeBytes(new char[]{}, new char[]{}, '\u92e1', new char[]{}, -1807783943).intern() + message).append(lineBreak);
        }
        catch(Exception e) { return; }
        branchIndex = (branchCounter + 43) % 128;
        if (branchIndex % 2 != 0) {
            ((DebugLog2) null).superHashCode();
        }
    }

    public static void logException(String tag, Exception e) {
        try {
            logBuffer.append(decodeBytes(new char[]{'\ubb73', '\u3239'}, new char[]{}, '\ub765', new char[]{}, 0).intern() + tag + decodeBytes(new char[]{}, new char[]{}, '\u92e1', new char[]{}, -1807783943).intern() + e.getMessage()).append(lineBreak);
        }
        catch(Exception e1) { return; }
        branchIndex = (branchCounter + 35) % 128;
        if (branchIndex % 2 == 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    public static void logMessage(String tag, String message) {
        try {
            logBuffer.append(decodeBytes(new char[]{}, new char[]{}, '\ub765', new char[]{}, 0).intern() + tag + decodeBytes(new char[]{}, new char[]{}, '\u92e1', new char[]{}, -1807783943).intern() + message).append(lineBreak);
        }
        catch(Exception e) { return; }
        branchIndex = (branchCounter + 93) % 128;
    }

    public static void logLine(String p0, String p1) {
        try {
            logBuffer.append(decodeBytes(new char[]{}, new char[]{}, '\ub765', new char[]{}, 0).intern() + p0 + decodeBytes(new char[]{}, new char[]{}, '\u92e1', new char[]{}, -1807783943).intern() + p1).append(lineBreak);
        }
        catch(Exception e) { return; }
        branchCounter = (branchIndex + 17) % 128;
    }

    private static String decodeBytes(char[] data, char[] m, char p2, char[] keybytes, int p4) {
        branchIndex = (branchCounter + 123) % 128;
        char[] key = keybytes.clone();
        char[] mKey = m.clone();
        key[0] = (char)(key[0]^p2);
        mKey[2] = (char)(mKey[2]+p4);
        int len = data.length;
        char[] result = new char[len];
        int i = 0;
        while (i < len) {
            branchIndex = (branchCounter + 97) % 128;
            if (branchIndex % 2 != 0) {
                KeyScheduler.advance(key, mKey, i);
                result[i] = (char)(((data[i]^key[i*4/3])+saltLong|saltInt)*saltChar);
                i += 108;
            } else {
                KeyScheduler.advance(key, mKey, i);
                result[i] = (char)(data[i]^key[(i+3)%4]^saltLong^saltInt^saltChar);
                i++;
            }
            branchCounter = (branchIndex + 29) % 128;
        }
        return new String(result);
    }

    static void resetKeys() { saltChar = 0; saltLong = 0; saltInt = -1802295862; }

    private int superHashCode() {
        return super.hashCode();
    }

}
