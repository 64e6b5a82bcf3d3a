/*
 * Turns a string of digits into spelled-out words followed by a currency suffix, through resolve.
 * resolve calls spellOut, which strips the characters matching a pattern, reverses the digits and
 * cuts them into three-digit groups starting from the lowest. spellGroup turns each group into
 * words and adds a scale word chosen by the group's index, and spellOut joins the groups with the
 * highest first. The word lists come from Android string resources and from the two static decode
 * helpers. The static counters stateA and stateB are rewritten by many of the methods and are
 * shared by all instances.
 */
package app.ui;

import android.content.res.Resources;
import android.text.TextUtils;

public final class NumberWordsFormatter implements StringResolver {
    private static int decodeShift = 7;
    private static boolean useCharTable = true;
    private static int stateA = 0;
    private static byte[] byteTable = null;
    private static int stateB = 1;
    private static char[] charTable = {};
    private static boolean reverseOrder = true;
    /**
     * decodeString adds this to its offset argument to form the first character.
     */
    private static int keyA = 252871278;
    private static short[] shortTable = {};
    private static int keyB = 1905111160;
    /**
     * decodeString adds this to its uniqueness argument to get the character count.
     */
    private static int keyC = 26848;
    private String[] scaleWords;
    private String currencySuffix;
    private String[] digitWords;
    private String[] positionWords;

    public NumberWordsFormatter(Resources resources) {
        decodeChars(127, null, null, new byte[]{}).intern();
        // Built once here and appended after the spelled words on every resolve call.
        this.currencySuffix = String.format("%s%s", new Object[]{decodeChars(127, null, null, new byte[]{}).intern(), resources.getString(com.brarador.Agribank3g.R.string.currency)});
        // Indexed by the group number that spellOut passes down: group 0 (units) gets no scale
        // word, and groups 1 to 4 take the resource words; a group 5, from more than 15 digits,
        // would index past the end, and spellOut's catch would turn that into an empty result.
        this.scaleWords = new String[]{"", resources.getString(com.brarador.Agribank3g.R.string.thousand), resources.getString(com.brarador.Agribank3g.R.string.milion), resources.getString(com.brarador.Agribank3g.R.string.billion), resources.getString(com.brarador.Agribank3g.R.string.thousand_billion)};
        // spellGroup reads this by digit value; digits 0 and 1 take their own branches, so only
        // entries 2 to 9 are read.
        this.digitWords = new String[]{decodeChars(127, null, null, new byte[]{}).intern(),
                decodeChars(127, null, null, new byte[]{}).intern(),
                decodeString(-1905111160, -252871174, (short) 0, -26845, (byte) 0).intern(),
                decodeChars(127, null, null, new byte[]{}).intern(),
                decodeString(-1905111158, -252871180, (short) 0, -26845, (byte) 0).intern(),
                decodeChars(127, null, null, new byte[]{}).intern(),
                decodeChars(127, null, null, new byte[]{}).intern(),
                decodeString(-1905111156, -252871180, (short) 0, -26845, (byte) 0).intern(),
                decodeString(-1905111154, -252871162, (short) 0, -26845, (byte) 0).intern(),
                decodeString(-1905111152, -252871179, (short) 0, -26844, (byte) 0).intern()};
        // Indexed by a digit's place within a reversed group: 0 is the units place, with an empty
        // word, 1 is tens and 2 is hundreds.
        this.positionWords = new String[]{"", decodeString(-1905111149, -252871169, (short) 0, -26844, (byte) 0).intern(),
                decodeChars(127, null, null, new byte[]{}).intern()};
    }

    @Override
    public final String resolve(String str) {
        // The spelled text goes through a pattern replacement, and trim then drops any leading or
        // trailing whitespace left by the padded parts before the currency suffix is appended.
        String formatted = String.format("%s%s", new Object[]{spellOut(str).replaceAll(decodeString(-1905111143, -252871187, (short) 0, -26838, (byte) 0).intern(), decodeChars(127, null, null, new byte[]{}).intern()).trim(), this.currencySuffix});
        int i = stateA + 17;
        stateB = i % 128;
        if (i % 2 != 0) {
            return formatted;
        }
        try {
            // dereferences null on purpose
            ((NumberWordsFormatter) null).hashCode();
            return formatted;
        } catch (Throwable e) {
            throw e;
        }
    }

    private String spellOut(String unformatted) {
        int i = stateA + 125;
        stateB = i % 128;
        try {
            // Matching characters are removed first, so length counts only the characters that
            // remain to be spelled.
            String input = unformatted.replaceAll(decodeChars(127, null, null, new byte[]{}).intern(), "");
            int length = input.length();
            String reversed = "";
            // Reversing puts the units digit first, so substring(0, 3) is always the lowest group;
            // input 1234567 becomes 7654321.
            for (int j = length - 1; j >= 0; j--) {
                reversed = String.format("%s%s", new Object[]{reversed, input.charAt(j)});
            }
            String result = "";
            int groupIndex = 0;
            // spell the digits in groups of three, starting with the lowest group
            while (length > 3) {
                // Group g covers reversed positions 3g to 3g+2 and is prepended to result; for
                // 7654321 the loop takes 765 as group 0 and 432 as group 1.
                int startIntermediateIndex = groupIndex * 3;
                result = String.format("%s%s", new Object[]{spellGroup(reversed.substring(startIntermediateIndex, startIntermediateIndex + 3), groupIndex), result});
                groupIndex++;
                // length counts the digits not yet consumed; the loop stops at three or fewer, so
                // the top group of one to three digits is handled after it.
                length -= 3;
                int counter = stateA + 95;
                stateB = counter % 128;
            }
            // For 7654321 this gives start 6 and end 7, so the single digit 1 becomes group 2 and
            // is placed in front of groups 1 and 0.
            int start = groupIndex * 3;
            int end = length + start;
            String grouped = spellGroup(reversed.substring(start, end), groupIndex);
            String formatted = String.format("%s%s", new Object[]{grouped, result});
            // Only the first character is upper-cased; a result of length 0 or 1 comes back
            // unchanged.
            if (formatted.length() > 1) {
                return String.format("%s", new Object[]{String.format("%s%s", new Object[]{formatted.substring(0, 1).toUpperCase(), formatted.substring(1)})});
            }
            return formatted;
        } catch (Exception e) {
            decodeChars(127, null, null, new byte[]{}).intern();
            return "";
        }
    }

    /**
     * str holds one group's digits and i is its scale index. Each digit becomes a part carrying
     * its place word, and parts are prepended so the hundreds come out first. The scale word is
     * added only when the group produced text.
     */
    private String spellGroup(String str, int i) throws Exception {
        String space = decodeChars(127, null, null, new byte[]{}).intern();
        decodeChars(127, null, null, new byte[]{}).intern();
        decodeChars(127, null, null, new byte[]{}).intern();
        // A group equal to the decoded constant yields an empty string and no scale word.
        boolean hasNonZero = !str.equals(decodeChars(127, null, null, new byte[]{}).intern());
        String resultGroup = "";

        if (hasNonZero) {
            int i7 = stateA + 7;
            stateB = i7 % 128;
            int digitCount;
            int index;
            if (i7 % 2 == 0) {
                digitCount = str.length();
                index = 1;
            } else {
                digitCount = str.length();
                index = 0;
            }
            int i8 = stateB + 35;
            stateA = i8 % 128;
            // str holds the group's digits in reverse order, units first
            while (index < digitCount) {
                // Index 0 takes the empty units entry, so the units digit carries no place word.
                String positionWord = this.positionWords[index];
                String positionPart = String.format("%s%s%s", new Object[]{space, positionWord, space});
                int digit = Integer.parseInt(String.format("%s", new Object[]{Character.valueOf(str.charAt(index))}));
                String part = decodeChars(127, null, null, new byte[]{}).intern();
                if (digit != 0) {
                    // A 1 in the tens place gets a fixed decoded word with no place word; in any
                    // other place it gets a decoded word followed by the place word.
                    if (digit == 1) {
                        int i9 = stateA + 31;
                        stateB = i9 % 128;
                        if (index != 1) {
                            part = String.format("%s%s", new Object[]{decodeChars(127, null, null, new byte[]{}).intern(), positionPart});
                        } else {
                            part = decodeChars(127, null, null, new byte[]{}).intern();
                        }
                    } else if (digit == 5) {
                        if (index != 0) {
                            String digitWord5 = this.digitWords[digit];
                            part = String.format("%s%s%s", new Object[]{digitWord5, space, positionPart});
                        } else if (str.length() > 1 && Integer.parseInt(String.format("%s", new Object[]{Character.valueOf(str.charAt(1))})) != 0) {
                            part = decodeString(-1905111145, -252871170, (short) 0, -26845, (byte) 0).intern();
                        }
                    } else {
                        String digitWord = this.digitWords[digit];
                        part = String.format("%s%s%s", new Object[]{digitWord, space, positionPart});
                    }
                } else {
                    // A zero in the tens place with a non-zero units digit gets one decoded word,
                    // and a zero hundreds digit gets another; any other zero adds nothing before
                    // the trailing separator.
                    String resultSuffix;
                    if (index != 1) {
                        if (index == 2) {
                            resultSuffix = decodeChars(127, null, null, new byte[]{}).intern();
                            int i10 = stateB + 99;
                            stateA = i10 % 128;
                        } else {
                            resultSuffix = "";
                        }
                    } else if (Integer.parseInt(String.valueOf(str.charAt(0))) != 0) {
                        int i9 = stateA + 15;
                        stateB = i9 % 128;
                        resultSuffix = decodeString(-1905111146, -252871170, (short) 0, -26846, (byte) 0).intern();
                    } else {
                        resultSuffix = "";
                    }
                    part = String.format("%s%s", new Object[]{resultSuffix, space});
                }
                // Prepending restores the reading order: for str 321, the group 123, the final
                // text holds the part for 1, then 2, then 3.
                resultGroup = String.format("%s%s%s", new Object[]{part, space, resultGroup});
                index++;
            }
            // The separator is dropped when the scale word is empty, so the units group gets no
            // extra padding; a non-empty group 1 ends with the thousand resource word.
            if (!TextUtils.isEmpty(resultGroup)) {
                String scaleWord = this.scaleWords[i];
                String scaleSeparator = space;
                if (TextUtils.isEmpty(scaleWord)) {
                    scaleSeparator = "";
                }
                resultGroup = String.format("%s%s%s%s", new Object[]{resultGroup, scaleSeparator, scaleWord, scaleSeparator});
            }
        }
        return resultGroup;
    }

    /* =====================================================
       DECRYPT HELPERS
       ===================================================== */

    private static String decodeChars(int base, char[] table, int[] mode, byte[] key) {
        // Builds a string from one of three sources chosen by the static flags: the key bytes when
        // useCharTable is set, otherwise the table chars when reverseOrder is set, otherwise the
        // mode ints. Every path indexes charTable and subtracts decodeShift.
        int i1 = stateB + 17;
        stateA = i1 % 128;

        char[] baseTable;
        int offset;

        byteKey:
        {
            if (i1 % 2 != 0) {
                baseTable = charTable;
                offset = decodeShift;
                boolean stillFirstBranch = useCharTable;
                // always throws ArithmeticException
                int trap = 2 / 0;
                if (!stillFirstBranch) {
                    break byteKey;
                }
            } else {
                baseTable = charTable;
                offset = decodeShift;
                if (!useCharTable) {
                    break byteKey;
                }
            }
            int count = key.length;
            char[] result = new char[count];
            for (int index = 0; index < count; index++) {
                // The result is filled front to back while key is read back to front, so
                // characters come out in reverse key order; each key byte plus base selects the
                // charTable entry.
                result[index] = (char) (baseTable[key[count - 1 - index] + base] - offset);
            }
            return String.valueOf(result);
        }

        if (reverseOrder) {
            int i2 = stateA + 75;
            stateB = i2 % 128;
            int count;
            char[] result;
            int start = 0;
            if (i2 % 2 != 0) {
                count = table.length;
                result = new char[count];
            } else {
                count = table.length;
                result = new char[count];
                start = 1;
            }
            int i3 = stateB + 5;
            stateA = i3 % 128;
            for (; start < count; start++) {
                // Unlike the key path, this path subtracts base from each table value before
                // indexing charTable.
                result[start] = (char) (baseTable[table[count - 1 - start] - base] - offset);
            }
            return String.valueOf(result);
        }

        int count = mode.length;
        char[] result = new char[count];
        int index = 0;
        while (index < count) {
            int i5 = stateB + 21;
            stateA = i5 % 128;
            if (i5 % 2 != 0) {
                result[index] = (char) (baseTable[mode[count << 0 << index] % base] - offset);
                index += 33;
                continue;
            }
            result[index] = (char) (baseTable[mode[count - 1 - index] - base] - offset);
            index++;
        }
        return String.valueOf(result);
    }

    private static String decodeString(int length, int offset, short key, int uniqueness, byte seed) {
        // Rebuilds text as a running sum: the first character is offset plus keyA, and each later
        // one adds the table entry plus key, XORed with seed, to the previous character. Because
        // value is a char, each compound addition wraps modulo 65536.
        StringBuilder stringBuilder = new StringBuilder();
        // For example, a uniqueness equal to 4 minus keyC gives four characters.
        int count = uniqueness + keyC;
        int extra = 0;
        // the character count is read from a table when it is encoded as -1
        int lookup = count == -1 ? 1 : 0;
        if (lookup != 0) {
            if (byteTable != null) {
                int i8 = stateB + 29;
                stateA = i8 % 128;
                int raw;
                if (i8 % 2 != 0) {
                    raw = byteTable[length >>> keyB] % keyC;
                } else {
                    raw = byteTable[keyB + length] + keyC;
                }
                // The byte cast wraps table values above 127 to negative numbers, and any count
                // below 1 skips the loop and returns an empty builder.
                count = (byte) raw;
            } else {
                count = (short) (shortTable[keyB + length] + keyC);
            }
        }
        if (count > 0) {
            int i8 = stateB + 63;
            stateA = i8 % 128;
            int position;
            if (i8 % 2 != 0) {
                position = length / count + 2 << keyB;
                if (lookup != 0) {
                    extra = 1;
                }
            } else {
                position = length + count - 2 + keyB;
                if (lookup != 0) {
                    extra = 1;
                }
            }
            // extra adds one to the start position when the count came from a table; index then
            // steps down by one for each added character, so table entries are read in descending
            // order.
            int index = position + extra;
            char value = (char) (offset + keyA);
            stringBuilder.append(value);
            for (int j = 1; j < count; j++) {
                int next;
                if (byteTable != null) {
                    next = index - 1;
                    value += (byte) (byteTable[index] + key) ^ seed;
                    int i11 = stateB + 119;
                    stateA = i11 % 128;
                } else {
                    next = index - 1;
                    value += (short) (shortTable[index] + key) ^ seed;
                }
                index = next;
                stringBuilder.append(value);
            }
        }
        return stringBuilder.toString();
    }
}
