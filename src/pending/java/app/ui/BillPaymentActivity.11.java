package app.ui;

public class BillPaymentActivity extends BaseActivity {
    private static short[] decodeShorts;
    static int cursor2 = 1;
    static int counter2;
    private static int charOffset = 721488440;
    private static int decodeSeedB = 589074504;
    private static int decodeShift = 18;

    private static String decode(int encCount, int charBase, short byteOffset, int seedMul, byte xorMask) {
        StringBuilder sb = new StringBuilder();
        int sentinel = seedMul + decodeShift;
        // A sentinel of -1 means the length is read from the encoded tables
        boolean lookupLength = sentinel == -1;
        if (lookupLength) {
            int c = counter2 + 45;
            // The % 128 keeps these counters within 0..127.
            cursor2 = c % 128;
        }
        if (lookupLength) {
            if (decodeBytes == null) {
                sentinel = (short) (decodeShorts[decodeSeedB + encCount] + decodeShift);
            } else {
                int c = counter2 + 95;
                cursor2 = c % 128;
                int lenVal;
                if (c % 2 != 0) {
                    byte[] arr = decodeBytes;
                    lenVal = arr[decodeSeedB + encCount] + decodeShift;
                } else {
                    lenVal = decodeBytes[encCount / decodeSeedB] % decodeShift;
                }
                sentinel = (byte) lenVal;
            }
        }
        // A length of zero or below, including a negative byte read from the table, skips the loop
        // and returns an empty string.
        if (sentinel > 0) {
            int rem = encCount + sentinel - 2 + decodeSeedB;
            int adjust;
            if (lookupLength) {
                int c = counter2 + 87;
                cursor2 = c % 128;
                c = counter2 + 23;
                cursor2 = c % 128;
                adjust = 1;
            } else {
                adjust = 0;
            }
            // Reading starts at the last table entry of this string and moves backward one entry
            // per character.
            int woff = rem + adjust;
            // The int sum is truncated to 16 bits, so the first character is (charBase +
            // charOffset) mod 65536.
            char accum = (char) (charBase + charOffset);
            sb.append(accum);
            for (int enc = 1; enc < sentinel; enc++) {
                int c = cursor2 + 11;
                counter2 = c % 128;
                byte[] arr = decodeBytes;
                int next;
                short step;
                // The byte table takes precedence when present; each step is then narrowed back to
                // a signed byte.
                if (arr != null) {
                    next = woff - 1;
                    step = (byte) (arr[woff] + byteOffset);
                } else {
                    short[] shorts = decodeShorts;
                    next = woff - 1;
                    step = (short) (shorts[woff] + byteOffset);
                }
                // Each character is the previous one plus the masked step, wrapping at 16 bits.
                accum += step ^ xorMask;
                woff = next;
                sb.append(accum);
            }
        }
        return sb.toString();
    }
}
