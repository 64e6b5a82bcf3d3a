/*
 * Turns integer codes into strings that are rebuilt at run time: lookup picks one entry per code,
 * produces its text with decrypt or decodePairs, interns it, and for most codes appends
 * AccountManager.getMaxRetries(). decrypt walks a static table backward, building each character
 * from the previous one, while decodePairs hands character pairs to CipherUtil.decodePair with the
 * four key characters. All three methods advance the shared static counters callCounter and
 * stateIndex, and lookup's choice between codes 293 and 1095 reads them, so a result can depend on
 * earlier calls.
 */
package app.ui;

final class StringDecoder3 {

    /**
     * The key characters reach CipherUtil.decodePair in the order keyChar3, keyChar4, keyChar1,
     * keyChar2, so changing any of them changes every decodePairs result.
     */
    private static char keyChar1 = 0x6A7F;
    private static char keyChar2 = 0x7DB2;
    private static char keyChar3 = 0xCF00;
    private static char keyChar4 = 0x5DBF;
    /**
     * Every update sets one counter to a counter plus a positive constant, modulo 128, so both
     * stay within 0 to 127; they are shared by all calls with no locking.
     */
    private static int callCounter;
    private static int stateIndex = 1;
    /**
     * seedA is added to charBase to form decrypt's first character, and keyOffset is added to the
     * index argument to find table positions.
     */
    private static int seedA = 645946030;
    private static int keyOffset = 83954237;
    /**
     * Added to decrypt's length argument; the table branch also adds or subtracts it from a stored
     * length.
     */
    private static int keyShift = 55;
    /**
     * Read in place of byteTable whenever byteTable is null.
     */
    private static short[] shortTable;
    private static byte[] byteTable  = {};

    /**
     * Codes 19, 286 and 291 are checked first and use decodePairs; 19 returns the decoded text
     * alone, the other two append getMaxRetries(). A code that no branch matches yields an empty
     * string.
     */
    protected static String lookup(int code) {
        String result;
        if (code == 19) {
            result = decodePairs(new char[]{}, 33).intern();
        } else if (code == 286) {
            StringBuilder sb = new StringBuilder().append(decodePairs(new char[]{}, 33).intern());
            AccountManager.getInstance();
            result = sb.append(AccountManager.getMaxRetries()).toString();
        } else if (code == 291) {
            StringBuilder sb = new StringBuilder().append(decodePairs(new char[]{}, 34).intern());
            AccountManager.getInstance();
            result = sb.append(AccountManager.getMaxRetries()).toString();
        } else {
            // Example: with stateIndex at its starting value 1, counter is 70, which is even, so
            // 293 matches here and 1095 falls through to the later checks.
            int counter = stateIndex + 69;
            callCounter = counter % 128;
            // which code selects this entry depends on the counter's parity
            boolean matched = counter % 2 == 0 ? code == 293 : code == 1095;
            if (matched) {
                StringBuilder sb = new StringBuilder().append(decodePairs(new char[]{}, 42).intern());
                AccountManager.getInstance();
                result = sb.append(AccountManager.getMaxRetries()).toString();
            } else if (code == 500) {
                StringBuilder sb = new StringBuilder()
                        .append(decrypt(-83953934, -645945983, (short) -17, -56, (byte) -6).intern());
                AccountManager.getInstance();
                result = sb.append(AccountManager.getMaxRetries()).toString();
                // Only this branch advances callCounter a second time after decoding.
                int next = stateIndex + 21;
                callCounter = next % 128;
            } else if (code == 502) {
                StringBuilder sb = new StringBuilder()
                        .append(decrypt(-83953968, -645945983, (short) 118, -56, (byte) -113).intern());
                AccountManager.getInstance();
                result = sb.append(AccountManager.getMaxRetries()).toString();
            } else if (code == 505) {
                StringBuilder sb = new StringBuilder().append(decodePairs(new char[]{}, 43).intern());
                AccountManager.getInstance();
                result = sb.append(AccountManager.getMaxRetries()).toString();
            } else if (code == 600) {
                StringBuilder sb = new StringBuilder()
                        .append(decrypt(-83954002, -645945983, (short) -112, -56, (byte) -38).intern());
                AccountManager.getInstance();
                result = sb.append(AccountManager.getMaxRetries()).toString();
            } else {
                // Reached by every code not matched above, so stateIndex is advanced before 701
                // and the switch cases are tested.
                int next = callCounter + 103;
                stateIndex = next % 128;
                if (code == 701) {
                    StringBuilder sb = new StringBuilder()
                            .append(decrypt(-83954045, -645945983, (short) 64, -56, (byte) -2).intern());
                    AccountManager.getInstance();
                    result = sb.append(AccountManager.getMaxRetries()).toString();
                } else {
                    // Each case pairs one code with its own decoder arguments, and those arguments
                    // alone select the text that is returned.
                    switch (code) {
                        case 300: {
                            StringBuilder sb = new StringBuilder()
                                    .append(decrypt(-83954080, -645945983, (short) 122, -56, (byte) 114).intern());
                            AccountManager.getInstance();
                            result = sb.append(AccountManager.getMaxRetries()).toString();
                            break;
                        }
                        case 301: {
                            StringBuilder sb = new StringBuilder()
                                    .append(decrypt(-83954117, -645945983, (short) -99, -56, (byte) 73).intern());
                            AccountManager.getInstance();
                            result = sb.append(AccountManager.getMaxRetries()).toString();
                            break;
                        }
                        case 302: {
                            StringBuilder sb = new StringBuilder().append(decodePairs(new char[]{}, 35).intern());
                            AccountManager.getInstance();
                            result = sb.append(AccountManager.getMaxRetries()).toString();
                            break;
                        }
                        case 303: {
                            StringBuilder sb = new StringBuilder().append(decodePairs(new char[]{}, 37).intern());
                            AccountManager.getInstance();
                            result = sb.append(AccountManager.getMaxRetries()).toString();
                            break;
                        }
                        case 304: {
                            StringBuilder sb = new StringBuilder()
                                    .append(decrypt(-83954156, -645945983, (short) -74, -56, (byte) 107).intern());
                            AccountManager.getInstance();
                            result = sb.append(AccountManager.getMaxRetries()).toString();
                            break;
                        }
                        case 400: {
                            StringBuilder sb = new StringBuilder().append(decodePairs(new char[]{}, 41).intern());
                            AccountManager.getInstance();
                            result = sb.append(AccountManager.getMaxRetries()).toString();
                            break;
                        }
                        case 401: {
                            StringBuilder sb = new StringBuilder()
                                    .append(decrypt(-83954195, -645945983, (short) -96, -56, (byte) -123).intern());
                            AccountManager.getInstance();
                            result = sb.append(AccountManager.getMaxRetries()).toString();
                            break;
                        }
                        case 402: {
                            StringBuilder sb = new StringBuilder()
                                    .append(decrypt(-83954237, -645945983, (short) -76, -56, (byte) 89).intern());
                            AccountManager.getInstance();
                            result = sb.append(AccountManager.getMaxRetries()).toString();
                            break;
                        }
                        default:
                            result = "";
                            break;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Returns count characters: the first is charBase plus seedA, and each later one is the
     * previous character plus a table entry shifted by codeXor and XORed with keyXor. Every caller
     * passes length -56, so count starts at -56 + 55 = -1 and the real length always comes from
     * the table.
     */
    private static String decrypt(int index, int charBase, short codeXor, int length, byte keyXor) {
        StringBuilder sb = new StringBuilder();
        int count = length + keyShift;
        // a length of -1 means the real length is stored in the table
        boolean fromTable = count == -1;
        if (fromTable) {
            int next = stateIndex + 45;
            callCounter = next % 128;
        }
        if (fromTable) {
            if (byteTable == null) {
                count = (short) (shortTable[keyOffset + index] + keyShift);
                int next = stateIndex + 73;
                callCounter = next % 128;
            } else {
                int next = stateIndex + 23;
                callCounter = next % 128;
                // With a byte table, the parity of next picks between the index shifted right by
                // keyOffset minus keyShift and keyOffset plus index plus keyShift; the byte cast
                // wraps the result into -128..127.
                count = (byte) (next % 2 != 0 ? byteTable[index >>> keyOffset] - keyShift : byteTable[keyOffset + index] + keyShift);
            }
        }
        // A count of zero or less returns an empty string.
        if (count > 0) {
            // cipherIdx starts at the far end of the entry and drops by one per character, so
            // count minus one table slots are read backward.
            int cipherIdx = index + count - 2 + keyOffset + (fromTable ? 1 : 0);
            char decChar = (char) (charBase + seedA);
            sb.append(decChar);
            for (int j = 1; j < count; j++) {
                if (byteTable == null) {
                    // The compound addition narrows back to char, so decChar wraps modulo 65536
                    // rather than overflowing.
                    decChar += (short) (shortTable[cipherIdx] + codeXor) ^ keyXor;
                    cipherIdx--;
                } else {
                    decChar += (byte) (byteTable[cipherIdx] + codeXor) ^ keyXor;
                    cipherIdx--;
                    // On the byte-table path, stateIndex also moves once per decoded character.
                    int next = callCounter + 9;
                    stateIndex = next % 128;
                }
                sb.append(decChar);
            }
        }
        return sb.toString();
    }

    /**
     * Decodes chars two at a time and returns the first length results. chars must have an even
     * length, since each step reads chars[i + 1], and length must not exceed chars.length. buf is
     * reused, so decodePair gets and returns each pair through the same two-slot array before it
     * is copied into out.
     */
    private static String decodePairs(char[] chars, int length) {
        int counter = callCounter + 85;
        // Advances stateIndex on entry and again after each pair.
        stateIndex = counter % 128;
        char[] out = new char[chars.length];
        char[] buf = new char[2];
        int i = 0;
        while (i < chars.length) {
            buf[0] = chars[i];
            int next = i + 1;
            buf[1] = chars[next];
            CipherUtil.decodePair(buf, keyChar3, keyChar4, keyChar1, keyChar2);
            out[i] = buf[0];
            out[next] = buf[1];
            i += 2;
            int step = callCounter + 49;
            stateIndex = step % 128;
        }
        return new String(out, 0, length);
    }

}
