/*
 * Turns a numeric id into a label string. labelFor picks a prefix by comparing
 * EndpointConfig.buildType with BuildType.LIVE, appends a suffix chosen per id, and interns each
 * piece. The pieces come from two private decoders. decodeUtf8 passes its input two chars at a
 * time through CipherUtil.decryptPair with the four static keys, then keeps the first endIndex
 * chars. decodeByteStream shifts each char, rotates the array and can reverse it. The static
 * counters seedState and nextSeed are rewritten throughout, and in the LIVE branch of ids 7, 8 and
 * 14 their parity picks the prefix.
 */
package app.ui;

public final class StringDecoder {
    // Scratch counters stepped by the decode routines; they never affect the decoded text.
    private static int seedState;
    /**
     * Starts at 1 while seedState starts at 0. Each update sets one counter from the other plus a
     * positive constant, mod 128, so both stay within 0..127.
     */
    private static int nextSeed = 1;
    /**
     * All four keys go to CipherUtil.decryptPair in the order keyFour, keyTwo, keyThree, keyOne;
     * swapping that order changes every decodeUtf8 result.
     */
    private static char keyOne = 0x307B;
    private static char keyTwo = 0x4695;
    private static char keyThree = 0xA101;
    private static char keyFour = 0x91E7;
    /**
     * Subtracted after utf8ByteLen is added, so the net shift per char is utf8ByteLen minus 94.
     * For 197 that is +103, wrapped to 16 bits by the char cast.
     */
    private static int shiftAmount = 0x00_00_00_5E;

    /*
     * Builds a label from a prefix that depends on the build type and a fixed suffix.
     */
    public static char[] decode(long key, char[] chars, int mode) {
        // Returns a copy of chars; key and mode are not read.
        return chars.clone();
    }

    /**
     * Non-LIVE builds always use the decodeUtf8 prefix with endIndex 50. LIVE builds use endIndex
     * 48 except where counter parity picks another.
     */
    public static String labelFor(int stringId) {
        switch (stringId) {
            case 1:
                return ((EndpointConfig.buildType == BuildType.LIVE ? decodeUtf8(new char[]{}, 48).intern() : decodeUtf8(new char[]{}, 50).intern()) + decodeByteStream(new char[]{}, false, 11, 197, 3).intern());
            case 2: {
                String prefix;
                if (EndpointConfig.buildType == BuildType.LIVE) {
                    prefix = decodeUtf8(new char[]{}, 48).intern();
                    // This update runs after the prefix is already chosen, so it does not change
                    // this label.
                    int step = seedState + 63;
                    nextSeed = step % 128;
                } else {
                    prefix = decodeUtf8(new char[]{}, 50).intern();
                }
                return (prefix + decodeByteStream(new char[]{}, true, 14, 199, 3).intern());
            }
            case 3:
                return ((EndpointConfig.buildType == BuildType.LIVE ? decodeUtf8(new char[]{}, 48) : decodeUtf8(new char[]{}, 50)).intern() + decodeByteStream(new char[]{}, false, 10, 198, 7).intern());
            case 4: {
                String prefix;
                if (EndpointConfig.buildType == BuildType.LIVE) {
                    prefix = decodeUtf8(new char[]{}, 48).intern();
                    int step = nextSeed + 61;
                    seedState = step % 128;
                } else {
                    prefix = decodeUtf8(new char[]{}, 50).intern();
                }
                return (prefix + decodeByteStream(new char[]{}, true, 10, 196, 1).intern());
            }
            case 5:
                return ((EndpointConfig.buildType == BuildType.LIVE ? decodeUtf8(new char[]{}, 48).intern() : decodeUtf8(new char[]{}, 50).intern()) + decodeUtf8(new char[]{}, 9).intern());
            case 6:
                return ((EndpointConfig.buildType == BuildType.LIVE ? decodeUtf8(new char[]{}, 48).intern() : decodeUtf8(new char[]{}, 50).intern()) + decodeByteStream(new char[]{}, true, 12, 201, 4).intern());
            case 7: {
                String prefix;
                if (EndpointConfig.buildType != BuildType.LIVE) {
                    prefix = decodeUtf8(new char[]{}, 50).intern();
                } else {
                    // The parity of step picks the prefix. With seedState 0, step is 53 (odd), so
                    // the endIndex 48 prefix is used. With seedState 1, step is 54 (even), so the
                    // endIndex 60 prefix is used.
                    int step = seedState + 53;
                    nextSeed = step % 128;
                    if (step % 2 == 0) {
                        prefix = decodeUtf8(new char[]{}, 60).intern();
                    } else {
                        prefix = decodeUtf8(new char[]{}, 48).intern();
                    }
                }
                return (prefix + decodeUtf8(new char[]{}, 12).intern());
            }
            case 8: {
                String prefix;
                if (EndpointConfig.buildType == BuildType.LIVE) {
                    int step = seedState + 85;
                    nextSeed = step % 128;
                    prefix = (step % 2 == 0 ? decodeUtf8(new char[]{}, 60) : decodeUtf8(new char[]{}, 48)).intern();
                } else {
                    prefix = decodeUtf8(new char[]{}, 50).intern();
                }
                return (prefix + decodeByteStream(new char[]{}, false, 13, 198, 10).intern());
            }
            case 9:
                return ((EndpointConfig.buildType == BuildType.LIVE ? decodeUtf8(new char[]{}, 48).intern() : decodeUtf8(new char[]{}, 50).intern()) + decodeUtf8(new char[]{}, 20).intern());
            case 10:
                return ((EndpointConfig.buildType == BuildType.LIVE ? decodeUtf8(new char[]{}, 48) : decodeUtf8(new char[]{}, 50)).intern() + decodeByteStream(new char[]{}, false, 13, 198, 5).intern());
            case 11:
                return ((EndpointConfig.buildType == BuildType.LIVE ? decodeUtf8(new char[]{}, 48).intern() : decodeUtf8(new char[]{}, 50).intern()) + decodeUtf8(new char[]{}, 16).intern());
            case 12:
                return ((EndpointConfig.buildType == BuildType.LIVE ? decodeUtf8(new char[]{}, 48).intern() : decodeUtf8(new char[]{}, 50).intern()) + decodeByteStream(new char[]{}, false, 18, 201, 15).intern());
            case 13:
                return ((EndpointConfig.buildType == BuildType.LIVE ? decodeUtf8(new char[]{}, 48).intern() : decodeUtf8(new char[]{}, 50).intern()) + decodeByteStream(new char[]{}, true, 13, 199, 3).intern());
            case 14: {
                String prefix;
                if (EndpointConfig.buildType != BuildType.LIVE) {
                    prefix = decodeUtf8(new char[]{}, 50).intern();
                } else {
                    int step = seedState + 103;
                    nextSeed = step % 128;
                    // An even step here picks the short prefix with endIndex 6 instead of 60.
                    prefix = (step % 2 == 0 ? decodeUtf8(new char[]{}, 6) : decodeUtf8(new char[]{}, 48)).intern();
                }
                return (prefix + decodeByteStream(new char[]{}, true, 13, 202, 2).intern());
            }
            default:
                // Any id outside 1..14, including 0 and negatives, yields null, so callers must
                // check for it.
                return null;
        }
    }

    private static String decodeUtf8(char[] value, int endIndex) {
        // Input is consumed in pairs, so value needs an even length or reading index + 1 throws.
        // endIndex must not exceed value.length, or the String constructor throws.
        char[] output = new char[value.length];
        char[] pair = new char[2];
        int index = 0;

        while (index < value.length) {
            int step = nextSeed + 101;
            seedState = step % 128;
            pair[0] = value[index];
            pair[1] = value[index + 1];
            // The decrypted chars are read back from pair, so this loop relies on decryptPair
            // writing its result into that array.
            CipherUtil.decryptPair(pair, keyFour, keyTwo, keyThree, keyOne);
            output[index] = pair[0];
            output[index + 1] = pair[1];
            index += 2;
            step = nextSeed + 45;
            seedState = step % 128;
        }
        return new String(output, 0, endIndex);
    }

    private static String decodeByteStream(char[] src, boolean reverseOutput, int offset, int utf8ByteLen, int rotationBy) {
        // offset sets the output length, and src must hold at least offset chars.
        char[] output = new char[offset];
        int index = 0;

        while (index < offset) {
            int step = nextSeed + 33;
            seedState = step % 128;
            output[index] = (char) (src[index] + utf8ByteLen);
            output[index] = (char) (output[index] - shiftAmount);
            index++;
        }

        if (rotationBy > 0) {
            char[] rotated = new char[offset];
            System.arraycopy(output, 0, rotated, 0, offset);
            // Rotates left by rotationBy. With offset 11 and rotationBy 3, chars 0..2 move to
            // 8..10 and chars 3..10 move to 0..7. rotationBy must not exceed offset.
            System.arraycopy(rotated, 0, output, offset - rotationBy, rotationBy);
            System.arraycopy(rotated, rotationBy, output, 0, offset - rotationBy);
        }
        // Reversal runs after the rotation, so swapping the two blocks would give a different
        // string.
        if (reverseOutput) {
            int step = nextSeed + 73;
            seedState = step % 128;
            char[] reversed = new char[offset];
            index = 0;
            while (index < offset) {
                step = seedState + 93;
                nextSeed = step % 128;
                reversed[index] = output[offset - index - 1];
                index++;
            }
            output = reversed;
        }
        String placeholder = new String(output);
        // The counter update comes after the string is built and does not alter it.
        int step = seedState + 57;
        nextSeed = step % 128;
        return placeholder;
    }
}
