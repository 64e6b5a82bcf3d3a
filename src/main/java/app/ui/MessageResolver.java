/*
 * Maps numeric message codes to text by decoding stored character arrays on demand. lookupMessage
 * picks one of two decoders per code: decodeWithOffset runs StringDecoder7 with keyB and then uses
 * the first four decoded chars as a repeating key, while decodeWithSalt runs cloned key arrays
 * through KeyScheduler and XORs each char with keyA, mixState and saltChar. All three methods
 * update the shared static counters stateSlot and mode, so the branch a later call takes can
 * depend on earlier calls. Any code with no case of its own returns its own number followed by a
 * decoded suffix.
 */
package app.ui;

public final class MessageResolver {
    /**
     * decodeWithSalt XORs every char it produces with saltChar and with mixState.
     */
    private static char saltChar;
    /**
     * Every write takes the value modulo 128, so stateSlot stays in 0..127; its parity steers
     * branches in lookupMessage.
     */
    private static int stateSlot;
    private static int mixState;
    private static int mode = 1;
    /**
     * keyA and keyB are XORed into char values and the result is cast back to char, so only their
     * low 16 bits affect the output.
     */
    private static long keyA = 1301389452294131274L;
    private static long keyB = 327468125348424218L;

    /**
     * Cases are split into three switch groups with counter updates between them, so a code in a
     * later group resolves only after the earlier steps have run; every decoded result is
     * interned.
     */
    public static String lookupMessage(int code) {
        switch (code) {
            case 1004:
                return decodeWithOffset(new char[]{},
                        0).intern();
            case 3000:
                return decodeWithSalt(new char[]{}, new char[]{}, '\0', new char[]{}, 1209513838).intern();
            case 8005:
                return decodeWithOffset(new char[]{}, 0).intern();
        }
        // stateSlot + 123 is odd exactly when stateSlot is even; for example, stateSlot 4 gives
        // 127, which is odd, so code 5000 matches and mode becomes 127.
        int parityState = stateSlot + 123;
        mode = parityState % 128;
        // The counter's parity decides whether 5000 or 14338 gets this message.
        if (parityState % 2 != 0 ? code == 5000 : code == 14338) {
            return decodeWithSalt(new char[]{}, new char[]{}, '\ue57b', new char[]{}, 0).intern();
        }
        switch (code) {
            case 5001:
                return decodeWithSalt(new char[]{}, new char[]{}, '\u6e7b', new char[]{}, -1398583256).intern();
            case 6000:
                return decodeWithSalt(new char[]{}, new char[]{}, '\0', new char[]{}, 1758412191).intern();
            case 6001:
                return decodeWithOffset(new char[]{}, 0).intern();
        }
        // For example, stateSlot 10 gives 101, which is odd, so control goes straight on to the
        // last switch with mode set to 101.
        int channelState = stateSlot + 91;
        mode = channelState % 128;
        if (channelState % 2 == 0) {
            // Always throws a NullPointerException.
            int length = ((Object[]) null).length;
        }
        switch (code) {
            case 4001:
                return decodeWithOffset(new char[]{}, 0).intern();
            case 4002:
                return decodeWithSalt(new char[]{}, new char[]{}, '\udb1a', new char[]{}, 674921158).intern();
            case 4003:
                return decodeWithOffset(new char[]{}, 0).intern();
            case 9010:
                return decodeWithOffset(new char[]{}, 0).intern();
            case 9011:
                return decodeWithOffset(new char[]{}, 0).intern();
            case 9012:
                return decodeWithOffset(new char[]{}, 0).intern();
            case 9013:
                return decodeWithSalt(new char[]{}, new char[]{}, '\0', new char[]{}, 415271648).intern();
            case 9014:
                return decodeWithSalt(new char[]{}, new char[]{}, '\0', new char[]{}, 0).intern();
            case 9015:
                return decodeWithSalt(new char[]{}, new char[]{}, '\0', new char[]{}, 0).intern();
            case 9016:
                return decodeWithOffset(new char[]{}, 0).intern();
            case 9019:
                return decodeWithSalt(new char[]{}, new char[]{}, '\0', new char[]{}, 0).intern();
            case 9020: {
                String s = decodeWithSalt(new char[]{}, new char[]{}, '\u0fef', new char[]{}, 0).intern();
                // The counter is advanced after decoding, and the string is returned unchanged.
                int nextState = stateSlot + 117;
                mode = nextState % 128;
                int unused = nextState % 2;
                return s;
            }
            case 9021:
                return decodeWithOffset(new char[]{}, 0).intern();
            case 9022:
                return decodeWithOffset(new char[]{}, 0).intern();
            case 9023: {
                String s = decodeWithSalt(new char[]{}, new char[]{}, '\u63f9', new char[]{}, 163647091).intern();
                int nextState = stateSlot + 111;
                mode = nextState % 128;
                if (nextState % 2 == 0) {
                    // Always throws an ArithmeticException.
                    int quotient = 7 / 0;
                }
                return s;
            }
            case 9024:
                return decodeWithOffset(new char[]{}, 0).intern();
            // Any unlisted code yields its decimal digits followed by the decoded suffix; for
            // example, 1234 gives "1234" plus that suffix.
            default:
                return new StringBuilder().append(code).append(decodeWithSalt(new char[]{}, new char[]{}, '\ud448', new char[]{}, -240420786).intern()).toString();
        }
    }

    /**
     * The decoded array must hold at least four chars, because the result takes buf.length - 4
     * chars starting at index 4. For i = 5, the char is XORed with buf[1] and with 1 * keyB.
     */
    private static String decodeWithOffset(char[] encoded, int offset) {
        mode = (stateSlot + 31) % 128;
        char[] buf = StringDecoder7.decode(keyB, encoded, offset);
        for (int i = 4; i < buf.length; i++) {
            // mode does not change inside the loop, so stateSlot ends at mode + 3 modulo 128
            // whenever the loop runs at least once.
            stateSlot = (mode + 3) % 128;
            buf[i] = (char) ((char) (buf[i] ^ buf[i % 4]) ^ ((i - 4) * keyB));
        }
        return new String(buf, 4, buf.length - 4);
    }

    /**
     * Clones keyState and keyBytes so that the caller's arrays are never modified, even though
     * KeyScheduler.advance changes its copies at each position.
     */
    private static String decodeWithSalt(char[] encoded, char[] keyBytes, char index, char[] keyState, int delta) {
        stateSlot = (mode + 93) % 128;
        char[] chars = (char[]) keyState.clone();
        char[] buf = (char[]) keyBytes.clone();
        // keyState needs at least one element and keyBytes at least three, or these two writes
        // throw ArrayIndexOutOfBoundsException.
        chars[0] = (char) (chars[0] ^ index);
        buf[2] = (char) (buf[2] + delta);
        int length = encoded.length;
        char[] out = new char[length];
        for (int i = 0; i < length; ++i) {
            KeyScheduler.advance(chars, buf, i);
            // Each output char depends on the key char at (i + 3) % 4, so for i = 0 it reads
            // chars[3] after advance has updated it for that position.
            out[i] = (char) ((char) ((char) ((char) (encoded[i] ^ chars[(i + 3) % 4]) ^ keyA) ^ mixState) ^ saltChar);
            stateSlot = (mode + 111) % 128;
        }
        String key = new String(out);
        mode = (stateSlot + 11) % 128;
        return key;
    }
}
