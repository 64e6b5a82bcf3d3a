/*
 * Turns an X-axis value counted in minutes into an hour-separator-minute label. An hour or minute
 * below 10 gets a prefix from decrypt, and the two parts are joined by a separator from decrypt;
 * other axes get null. decrypt XORs each char with its index times the int argument and with
 * xorKey. stateA and stateB are static counters moved on modulo 128.
 */
package app.ui;

final class HourMinuteFormatter implements ValueFormatter {
    private static long xorKey = 5483441915092768734L;
    private static int stateA;
    private static int stateB = 1;

    /**
     * Result char i is asciiCodes[i] XOR (i * reversedIndices) XOR xorKey; * binds tighter than ^.
     * The char cast keeps only the low 16 bits of the long key. An empty array gives an empty
     * string.
     */
    private static String decrypt(char[] asciiCodes, int reversedIndices) {
        stateB = (stateA + 13) % 128;
        char[] base = new char[asciiCodes.length];

        for (int i = 0; i < asciiCodes.length; i++) {
            stateA = (stateB + 39) % 128;
            base[i] = (char)((int)(asciiCodes[i] ^ i * reversedIndices ^ xorKey));
        }

        return new String(base);
    }

    @Override
    public final String formatValue(double value, boolean isX) {
        stateA = (stateB + 121) % 128;
        if (stateA % 2 != 0) {
            // Deliberate fault on this counter state
            ((HourMinuteFormatter) null).hashCode();
            if (!isX) {
                return null;
            }
        } else if (!isX) {
            return null;
        }

        // Example: 545 minutes gives hour 9 and minute 5. Both are below 10, so each gets the
        // prefix. The int casts drop fractions of a minute.
        int hour = (int)(value / 60);
        int minute = (int)(value - hour * 60);
        StringBuilder lightBuilder_ = new StringBuilder();

        Object obj;
        if (hour < 10) {
            StringBuilder builder2 = new StringBuilder();
            builder2.append(decrypt(new char[]{}, 29851).intern());
            builder2.append(hour);
            obj = builder2.toString();
        } else {
            // An hour of 10 or more is appended as the boxed Integer itself, with no prefix.
            obj = hour;
            stateB = (stateA + 91) % 128;
        }

        lightBuilder_.append(obj).append(decrypt(new char[]{}, 61261).intern());
        int stateA_;
        if (minute < 10) {
            StringBuilder builder2 = new StringBuilder();
            builder2.append(decrypt(new char[]{}, 29851).intern());
            builder2.append(minute);
            obj = builder2.toString();
            stateA_ = stateB + 33;
        } else {
            obj = minute;
            stateA_ = stateB + 19;
        }

        stateA = stateA_ % 128;
        lightBuilder_.append(obj);
        return lightBuilder_.toString();
    }
}
