/*
 * Builds strings from a numeric table and keeps two static counters, state and stateB, which the
 * public helpers step modulo 128. The static initializer must call initTables first, because
 * decodeLiteral reads keyA, keyB, keyC and byteTable. Only after that does it create buffer and
 * call decodeLiteral twice. Each helper sets one counter from the other plus a constant. Several
 * helpers throw when the resulting sum has a given parity, so whether a call succeeds depends on
 * the calls made before it.
 */
package app.ui;

public final class TextDecoder {
    // Integrity counters; some of their parities deliberately make a call fail.
    private static int keyA;
    private static int keyB;
    private static int keyC;
    /**
     * decodeLiteral reads exactly one of byteTable and shortTable: it uses byteTable whenever
     * byteTable is non-null and falls back to shortTable otherwise.
     */
    private static byte[] byteTable;
    private static int state = 1;
    private static short[] shortTable;
    public static final StringBuffer buffer;
    private static int stateB;

    static {
        initTables();
        buffer = new StringBuffer();
        System.getProperty(decodeLiteral(-132978515, -1782970283, (short) 0, -8, (byte) 0).intern());
        decodeLiteral(-132978501, -1782970331, (short) 0, -8, (byte) 0).intern();
        int next = state + 115;
        stateB = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Produces count characters. The first is base + keyC, and each later one adds (table entry +
     * delta) XOR mask to the previous character, reading the table backwards from pos. count is
     * length + keyB; when that sum is exactly -1, the count is read from the table entry at keyA +
     * offset instead, again plus keyB.
     */
    private static String decodeLiteral(int offset, int base, short delta, int length, byte mask) {
        StringBuilder sb = new StringBuilder();
        int count = length + keyB;
        boolean lengthFromTable = count == -1;
        if (lengthFromTable) {
            if (byteTable != null) {
                count = (byte) (byteTable[keyA + offset] + keyB);
            } else {
                count = (short) (shortTable[keyA + offset] + keyB);
                state = (stateB + 51) % 128;
            }
        }
        // A count of zero or less yields the empty string.
        if (count > 0) {
            int extra = 0;
            if (lengthFromTable) {
                int next = state + 61;
                stateB = next % 128;
                if (next % 2 == 0) {
                    extra = 1;
                }
            }
            // pos starts at the far end of the segment, offset + keyA + count - 2, plus one when
            // the parity step above set extra, and is decremented after each character.
            int pos = offset + count - 2 + keyA + extra;
            char current = (char) (base + keyC);
            sb.append(current);
            for (int i = 1; i < count; i++) {
                int next = stateB + 79;
                state = next % 128;
                if (next % 2 == 0) {
                    ((Object) null).hashCode();
                }
                short step;
                if (byteTable == null) {
                    step = (short) (shortTable[pos] + delta);
                } else {
                    step = (byte) (byteTable[pos] + delta);
                }
                pos--;
                // current is a char, so the compound addition wraps modulo 65536 instead of
                // growing past the char range.
                current += step ^ mask;
                sb.append(current);
            }
        }
        return sb.toString();
    }

    /**
     * Each state helper sets one counter from the other plus a fixed constant modulo 128. The
     * helpers with a parity test throw an ArithmeticException or NullPointerException depending on
     * whether that sum is even or odd.
     */
    public static void resetState() {
        int next = stateB + 37;
        state = next % 128;
        if (next % 2 == 0) {
            int trap = 54 / 0;
        }
    }

    /**
     * syncState, flushState, advanceState, rewindState and tickState only move a counter and never
     * throw.
     */
    public static void syncState() {
        stateB = (state + 55) % 128;
    }

    public static void flushState() {
        state = (stateB + 89) % 128;
    }

    // A hidden-string routine's first step (PaymentMultiBillingChargeActivity): it decodes nothing.
    public static char[] xorDecode(long seed, char[] input, int key) {
        return new char[0];
    }

    public static void checkState() {
        int next = stateB + 97;
        state = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    public static void releaseState() {
        int next = state + 29;
        stateB = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    public static void markState() {
        int next = state + 77;
        stateB = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    public static void advanceState() {
        state = (stateB + 73) % 128;
    }

    public static void rewindState() {
        state = (stateB + 87) % 128;
    }

    public static void verifyState() {
        int next = state + 35;
        stateB = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    public static void probeState() {
        int next = stateB + 103;
        state = next % 128;
        if (next % 2 == 0) {
            int trap = 51 / 0;
        }
    }

    /**
     * Sets the keys decodeLiteral depends on. byteTable becomes a non-null array here, so
     * decodeLiteral takes the byte branch rather than reading shortTable.
     */
    static void initTables() {
        keyC = 1782970391;
        byteTable = new byte[]{};
        keyA = 132978515;
        keyB = 7;
    }

    public static void tickState() {
        stateB = (state + 15) % 128;
    }
}
