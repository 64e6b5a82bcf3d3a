/*
 * Reformats a date string from one pattern to another: formatDate gets an input pattern and an
 * output pattern from decodeString, parseDate reads the text with the input pattern, and a
 * default-locale SimpleDateFormat writes the result with the output pattern. The static counters
 * flowState and flowMark are shared by all three methods, and each call advances them modulo 128.
 * The parity of one counter sum picks which set of arguments formatDate passes to decodeString.
 */
package app.ui;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateFormatter2 {
    private static int offsetSeed = -1860066969;
    private static int keySeed = -528406689;
    /**
     * Added to each lengthDelta to give the decoded length, so a delta of -18 gives 10 characters
     * and 76 gives 104; a sum of exactly -1 switches to a table lookup instead.
     */
    private static int lengthBase = 28;
    private static short[] shortTable = null;
    private static int flowState = 1;
    private static byte[] byteTable = new byte[]{};
    private static int flowMark = 0;

    public static String formatDate(String dateString) {
        int mark = flowState + 11;
        flowMark = mark % 128;
        Date date;
        String outputPattern;
        // Both branches ask for the same two index/seed pairs and differ only in shift and
        // lengthDelta, so the parity of mark decides which pair of patterns is produced.
        if (mark % 2 == 0) {
            date = parseDate(dateString, decodeString(528406689, 1860067069, (short) 0, -18, (byte) 0).intern());
            outputPattern = decodeString(528406698, 1860067090, (short) 0, -18, (byte) 0).intern();
            if (date == null) {
                int next = flowState + 51;
                flowMark = next % 128;
                return "";
            }
        } else {
            date = parseDate(dateString, decodeString(528406689, 1860067069, (short) 1, 24, (byte) 0).intern());
            outputPattern = decodeString(528406698, 1860067090, (short) 0, 76, (byte) 0).intern();
            if (date == null) {
                int next = flowState + 51;
                flowMark = next % 128;
                return "";
            }
        }

        return new SimpleDateFormat(outputPattern, Locale.getDefault()).format(date);
    }

    private static Date parseDate(String dateString, String pattern) {
        DateFormat formatter = new SimpleDateFormat(pattern, Locale.getDefault());
        Date date;
        try {
            date = formatter.parse(dateString);
        } catch (ParseException e) {
            // Unparsable text becomes the current time rather than null, so formatDate then prints
            // the present moment in the output pattern.
            return new Date();
        }
        int mark = flowMark + 81;
        flowState = mark % 128;
        return date;
    }

    // Decodes an obfuscated string constant from the seed values.
    private static String decodeString(int index, int seed, short shift, int lengthDelta, byte mask) {
        StringBuilder result = new StringBuilder();
        int length = lengthDelta + lengthBase;
        boolean lookup = length == -1;
        if (lookup) {
            byte[] bytes = byteTable;
            if (bytes != null) {
                length = (byte) (bytes[keySeed + index] + lengthBase);
            } else {
                length = (short) (shortTable[keySeed + index] + lengthBase);
            }
        }

        // A length of zero or less skips decoding and returns an empty string.
        if (length > 0) {
            int mark = flowMark + 39;
            flowState = mark % 128;
            // With index 528406689, index plus keySeed is 0, so for length 10 the pointer starts
            // at 8 plus adjust and steps down by one in each additive branch.
            int ptr = index + length - 2;
            ptr += keySeed;
            int adjust;
            if (lookup) {
                int next = flowState + 71;
                flowMark = next % 128;
                adjust = next % 2 == 0 ? 1 : 0;
            } else {
                adjust = 0;
            }
            ptr += adjust;
            // The first character comes straight from seed plus offsetSeed; each later one is
            // built from the character before it, so one wrong table entry changes the rest of the
            // string.
            char key = (char) (seed + offsetSeed);
            result.append(key);

            // The loop runs length - 1 times, so together with the first character the result has
            // exactly length characters.
            for (int i = 1; i < length; i++) {
                int value;
                if (byteTable == null) {
                    short entry = (short) (shortTable[ptr] + shift);
                    ptr--;
                    value = key + (entry ^ mask);
                } else {
                    int step = flowState + 9;
                    flowMark = step % 128;
                    if (step % 2 != 0) {
                        value = key * ((byte) (byteTable[ptr] >> shift) & mask);
                        ptr += 117;
                    } else {
                        short entry = (byte) (byteTable[ptr] + shift);
                        ptr--;
                        value = key + (entry ^ mask);
                    }
                }
                key = (char) value;
                result.append(key);
            }
        }

        return result.toString();
    }
}
