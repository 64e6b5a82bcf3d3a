/*
 * Validates user-entered text, e-mail addresses and phone numbers and strips accents, with each
 * pattern and parameter name produced at class load by decodeString from fixed numeric arguments.
 * The static initializer must call initDecoder before any decodeString call, because decoding
 * reads the bases, offset and tables that initDecoder sets. Two shared counters, phase and
 * rotation, are rewritten mod 128 by each public method, and their parity picks between branches
 * that pass different arguments to decodeString.
 */
package app.ui;

import kotlin.text.Regex;
import kotlin.jvm.internal.Intrinsics;
import android.util.Patterns;

import java.text.Normalizer;
import java.util.regex.Pattern;

/**
 * Validation helpers for strings / contact info.
 */
public final class InputValidator {

    /**
     * Counters kept in the range 0 to 127; their parity selects branches elsewhere in the class.
     */
    private static int phase;
    private static int rotation;

    static {
        rotation = 1;
        initDecoder();
        // Compiled once at class load and reused by every isValidEmail call.
        emailPattern = Pattern.compile(decodeString(-109479456, -1777020673, (short)4, -9, (byte)13).intern());
        diacriticPattern = new Regex(decodeString(-109479359, -1777020672, (short)97, -9, (byte)-76).intern());
        rotation = (phase + 109) % 128;
        if (rotation % 2 == 0) {
            int unused = 0 / 0;
        }
    }

    private static final Pattern emailPattern;
    private static final Regex diacriticPattern;

    /**
     * A null or empty value yields false; otherwise the result is true only when the value lacks
     * the decoded substring, and the parity of phase decides which decode arguments and which
     * final flag are passed to contains.
     */
    public static final boolean isAllowedText(String value) {
        rotation = (phase + 9) % 128;
        boolean empty = true;
        if (value != null) {
            rotation = (phase + 15) % 128;
            empty = value.length() == 0;
        }
        if (!empty) {
            phase = (rotation + 47) % 128;
            if (phase % 2 != 0
                    ? !StringUtils.contains(value, decodeString(-109479327, -1777020654, (short)66, 20, (byte)94).intern(), false)
                    : !StringUtils.contains(value, decodeString(-109479327, -1777020654, (short)-107, -9, (byte)-99).intern(), true)) {
                return true;
            }
        }
        return false;
    }

    public static final boolean isValidEmail(String value) {
        phase = (rotation + 35) % 128;
        if (phase % 2 != 0) {
            // checkNotNullParameter throws on null, so the matcher never sees null.
            Intrinsics.checkNotNullParameter(value, decodeString(-109479323, -1777020728, (short)125, 75, (byte)11).intern());
        } else {
            Intrinsics.checkNotNullParameter(value, decodeString(-109479323, -1777020728, (short)-23, -9, (byte)107).intern());
        }
        // matches() requires the whole string to fit the pattern, not just a part of it.
        return emailPattern.matcher(value).matches();
    }

    public static final boolean isValidPhone(String value) {
        rotation = (phase + 111) % 128;
        if (rotation % 2 == 0) {
            Intrinsics.checkNotNullParameter(value, decodeString(-109479287, -1777020728, (short)30, 33, (byte)126).intern());
        } else {
            Intrinsics.checkNotNullParameter(value, decodeString(-109479287, -1777020728, (short)31, -9, (byte)-65).intern());
        }
        // Uses Android's built-in phone pattern, again as a whole-string match.
        boolean matches = Patterns.PHONE.matcher(value).matches();
        rotation = (phase + 39) % 128;
        if (rotation % 2 == 0) {
            ((Object) null).hashCode();
        }
        return matches;
    }

    public static final String removeDiacritics(String value) {
        phase = (rotation + 29) % 128;
        Intrinsics.checkNotNullParameter(value, decodeString(-109479305, -1777020728, (short)98, -9, (byte)-79).intern());
        // NFD splits a precomposed letter such as "é" into "e" followed by a separate combining
        // accent, so a pattern can drop the accent while keeping the letter.
        String normalized = Normalizer.normalize(value, Normalizer.Form.NFD);
        Regex diacriticPattern = InputValidator.diacriticPattern;
        Intrinsics.checkNotNullExpressionValue(normalized, decodeString(-109479291, -1777020648, (short)-38, -9, (byte)25).intern());
        // Each match of diacriticPattern is replaced with nothing, that is, deleted.
        String replaced = diacriticPattern.replace(normalized, "");
        Intrinsics.checkExpressionValueIsNotNull(replaced, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
        rotation = (phase + 11) % 128;
        return replaced;
    }

    // ========== ОБФУСКАЦИЯ ==========

    private static int charBase;
    private static int indexBase;
    private static short[] shortTable;
    private static byte[] byteTable;
    private static int keyOffset;

    /**
     * Builds a string of idx characters: the first comes from charOffset plus charBase, and each
     * later one adds a table entry plus key, XORed with bitMask, to the previous character.
     */
    private static String decodeString(int indexOffset, int charOffset, short key, int keyBias, byte bitMask) {
        StringBuilder sb = new StringBuilder();
        // With keyOffset 8, a keyBias of 20 gives a length of 28, while -9 gives -1, which is the
        // only value that can switch the length to a table lookup.
        int idx = keyBias + keyOffset;
        boolean fromTable = false;
        if (idx == -1) {
            rotation = (phase + 41) % 128;
            fromTable = rotation % 2 != 0;
        }
        if (fromTable) {
            // length is read from the table instead of the bias
            rotation = (phase + 1) % 128;
            if (rotation % 2 == 0) {
                ((Object) null).hashCode();
            }
            if (byteTable != null) {
                idx = (byte)(byteTable[indexBase + indexOffset] + keyOffset);
            } else {
                idx = (short)(shortTable[indexBase + indexOffset] + keyOffset);
            }
        }
        if (idx > 0) {
            // Starting table index; the loop below walks it downward, one entry per character.
            int itrIdx = indexOffset + idx - 2 + indexBase;
            if (fromTable) {
                phase = (rotation + 105) % 128;
                itrIdx += 1;
            }
            // The int sum may wrap, and the cast keeps only its low 16 bits.
            char c = (char)(charOffset + charBase);
            sb.append(c);
            phase = (rotation + 95) % 128;
            for (int i = 1; i < idx; i++) {
                short step;
                if (byteTable == null) {
                    step = (short)(shortTable[itrIdx] + key);
                } else {
                    phase = (rotation + 111) % 128;
                    step = (byte)(byteTable[itrIdx] + key);
                }
                // Each character builds on the one before it, so one wrong table entry alters
                // every later character.
                c += step ^ bitMask;
                itrIdx--;
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Sets the bases, offset and byte table that decodeString reads.
     */
    static void initDecoder() {
        charBase = 1777020764;
        byteTable = new byte[] {};
        indexBase = 109479456;
        keyOffset = 8;
    }
}
