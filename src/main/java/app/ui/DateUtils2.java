/*
 * Parses, formats and reformats dates with SimpleDateFormat, and shifts a Date by a fixed number
 * of calendar months. Each public entry point that lacks a Locale fills in Locale.getDefault() and
 * delegates to a locale-taking overload. Text and format failures go to ViewUtils.reportException
 * and come back as null. Before use, each argument is checked with the Kotlin Intrinsics null
 * checks, whose name text is built at run time by decodeString or decodeFromTable from the static
 * tables. The static counters branchCounter and branchState are read and rewritten by nearly every
 * method, and their parity picks between paired branches.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DateUtils2 {
    /**
     * When non-null, decodeString reads lengths and per-character deltas from this table as bytes;
     * otherwise it reads them from shortTable.
     */
    private static byte[] byteTable;
    /**
     * Added to decodeString's seed to form the first character of each rebuilt string.
     */
    private static int charBase = 629753227;
    /**
     * Each method adds a constant to one counter and stores the sum modulo 128 in the other, so
     * both stay in 0..127, and the sum's parity selects a branch.
     */
    private static int branchCounter = 1;
    private static int branchState;
    private static short[] shortTable = {};
    /**
     * Added to every table index in decodeString, so callers pass indexes relative to this base.
     */
    private static int tableOffset = 1320239128;
    /**
     * Added to decodeString's lengthKey; with the usual lengthKey of -11895 the sum is -1, which
     * tells decodeString to read the length from the table.
     */
    private static int lengthOffset = 11894;
    private static char[] charTable = {};

    /**
     * Parses dateStr with the given pattern in the default locale, returning null on empty input
     * or a parse failure.
     */
    public static Date parseDate(String dateStr, String pattern) {
        int step = branchCounter + 125;
        branchState = step % 128;
        int parity = step % 2;
        Locale locale = Locale.getDefault();
        // The rebuilt text is only the name used in the exception message if the locale were null.
        Intrinsics.checkNotNullExpressionValue(locale, decodeString(-1320239082, -629753151, (short) 0, -11895, (byte) 0).intern());
        Date date = parseDate(dateStr, pattern, locale);
        int nextStep = branchCounter + 123;
        branchState = nextStep % 128;
        int nextParity = nextStep % 2;
        return date;
    }

    /**
     * Returns null when dateStr or pattern is empty or when the formatter rejects the pattern or
     * text; otherwise returns the parsed Date.
     */
    private static Date parseDate(String dateStr, String pattern, Locale locale) {
        int step = branchState + 21;
        branchCounter = step % 128;
        int parity = step % 2;
        Intrinsics.checkNotNullParameter(dateStr, decodeString(-1320238972, -629753191, (short) 0, -11895, (byte) 0).intern());
        int[] tableSpec = {};
        Date date = null;
        Intrinsics.checkNotNullParameter(pattern, decodeFromTable(true, tableSpec, null).intern());
        Intrinsics.checkNotNullParameter(locale, decodeString(-1320239088, -629753119, (short) 0, -11895, (byte) 0).intern());
        // The 83/33 markers just encode whether dateStr is non-empty; an empty dateStr skips
        // straight to returning null.
        if ((!StringUtils.isEmpty((CharSequence) dateStr) ? 83 : 33) != 33) {
            int innerStep = branchCounter + 5;
            branchState = innerStep % 128;
            if ((innerStep % 2 != 0 ? 12 : 34) != 12) {
                if (StringUtils.isEmpty((CharSequence) pattern)) {
                    return date;
                }
            } else {
                boolean patternEmpty = StringUtils.isEmpty((CharSequence) pattern);
                int marker;
                try {
                    int length = ((Object[]) null).length;
                    marker = patternEmpty ? 61 : 52;
                } catch (Throwable caught) {
                    throw caught;
                }
                if (marker == 61) {
                    return date;
                }
            }
            try {
                // A fresh formatter per call keeps no formatter state in fields. Parsing is
                // lenient and starts at the beginning of the text, so with pattern yyyy-MM-dd the
                // text 2023-02-30 yields 2 March 2023, and trailing text after a match is ignored.
                date = new SimpleDateFormat(pattern, locale).parse(dateStr);
            } catch (Exception e) {
                // Covers ParseException from unmatched text and IllegalArgumentException from a
                // malformed pattern; both are reported and give null.
                ViewUtils.reportException(e);
                return date;
            }
            int endStep = branchCounter + 9;
            branchState = endStep % 128;
            int endParity = endStep % 2;
        }
        return date;
    }

    /**
     * Reformats dateStr from fromPattern to toPattern in the default locale; the result is null on
     * any empty input or failure.
     */
    public static String reformatDate(String dateStr, String fromPattern, String toPattern) {
        int step = branchCounter + 111;
        branchState = step % 128;
        int parity = step % 2;
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, decodeString(-1320239082, -629753151, (short) 0, -11895, (byte) 0).intern());
        String result = reformatDate(dateStr, fromPattern, toPattern, locale);
        int nextStep = branchState + 53;
        branchCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) != 1) {
            try {
                int length = ((Object[]) null).length;
                return result;
            } catch (Throwable caught) {
                throw caught;
            }
        }
        return result;
    }

    /**
     * Parses dateStr with fromPattern and formats the result with toPattern, both in the given
     * locale. Any empty argument, a bad pattern or unparseable text makes it return null.
     */
    public static final String reformatDate(String dateStr, String fromPattern, String toPattern, Locale locale) {
        int zero = 0;
        Intrinsics.checkNotNullParameter(dateStr, decodeString(-1320239128, -629753191, (short) 0, -11895, (byte) 0).intern());
        Intrinsics.checkNotNullParameter(fromPattern, decodeString(-1320239106, -629753116, (short) 0, -11895, (byte) 0).intern());
        Intrinsics.checkNotNullParameter(toPattern, decodeString(-1320239097, -629753117, (short) 0, -11895, (byte) 0).intern());
        Intrinsics.checkNotNullParameter(locale, decodeString(-1320239088, -629753119, (short) 0, -11895, (byte) 0).intern());
        // The dateStr and fromPattern checks guard the parse; the toPattern check comes next, so
        // all three must be non-empty before any formatting happens.
        boolean dateEmpty = StringUtils.isEmpty((CharSequence) dateStr);
        String result = null;
        if ((!dateEmpty ? 0 : 1) != 1 && !StringUtils.isEmpty((CharSequence) fromPattern)) {
            int step = branchCounter + 69;
            branchState = step % 128;
            int parity = step % 2;
            // An empty toPattern (marker 94) only steps the counters and leaves result null.
            if ((StringUtils.isEmpty((CharSequence) toPattern) ? 94 : 49) != 49) {
                int skipStep = branchCounter + 67;
                branchState = skipStep % 128;
                int skipParity = skipStep % 2;
            } else {
                try {
                    // One formatter serves both directions: after parsing, applyPattern swaps its
                    // pattern while keeping the locale and time zone. For example, 2024-03-05 with
                    // yyyy-MM-dd and dd.MM.yyyy gives 05.03.2024.
                    SimpleDateFormat format = new SimpleDateFormat(fromPattern, locale);
                    Date date = format.parse(dateStr);
                    format.applyPattern(toPattern);
                    // Guards the declared nullable return of parse; an unmatched text reaches the
                    // catch block instead.
                    if ((date == null ? 1 : zero) == 0) {
                        result = format.format(date);
                    }
                } catch (Exception e) {
                    // Any failure, including a malformed toPattern in applyPattern, is reported
                    // and leaves result null.
                    ViewUtils.reportException(e);
                }
            }
        }
        return result;
    }

    /**
     * Formats date with pattern in the default locale.
     */
    public static String formatDate(Date date, String pattern) {
        int step = branchState + 115;
        branchCounter = step % 128;
        Locale locale;
        String message;
        // The parity chooses between two decodeString calls that differ only in their last two
        // arguments, and either result only names the locale in the null-check message.
        if ((step % 2 == 0 ? 40 : 31) != 31) {
            locale = Locale.getDefault();
            message = decodeString(-1320239082, -629753151, (short) 0, 25250, (byte) 1);
        } else {
            locale = Locale.getDefault();
            message = decodeString(-1320239082, -629753151, (short) 0, -11895, (byte) 0);
        }
        Intrinsics.checkNotNullExpressionValue(locale, message.intern());
        return formatDate(date, pattern, locale);
    }

    /**
     * Formats date with pattern in the given locale; an empty pattern gives null without calling
     * the formatter.
     */
    private static String formatDate(Date date, String pattern, Locale locale) {
        int step = branchState + 85;
        branchCounter = step % 128;
        int parity = step % 2;
        Intrinsics.checkNotNullParameter(date,
                decodeFromTable(false, new int[]{}, new byte[]{})
                .intern());
        int[] tableSpec = {};
        String result = null;
        Intrinsics.checkNotNullParameter(pattern, decodeFromTable(true, tableSpec, null).intern());
        Intrinsics.checkNotNullParameter(locale, decodeString(-1320239088, -629753119, (short) 0, -11895, (byte) 0).intern());
        if ((!StringUtils.isEmpty((CharSequence) pattern) ? 1 : 0) == 1) {
            try {
                // A malformed pattern makes the constructor throw IllegalArgumentException, which
                // is reported and leaves result null.
                result = new SimpleDateFormat(pattern, locale).format(date);
            } catch (Exception e) {
                ViewUtils.reportException(e);
            }
        }
        int endStep = branchCounter + 11;
        branchState = endStep % 128;
        int endParity = endStep % 2;
        return result;
    }

    /**
     * Returns the current instant as a Date, read from a Calendar created for the default time
     * zone and locale.
     */
    public static final Date currentDate() {
        int step = branchCounter + 71;
        branchState = step % 128;
        Date time;
        String message;
        // Both branches do the same Calendar work and differ only in the arguments that build the
        // null-check message text.
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            Calendar calendar = Calendar.getInstance();
            Intrinsics.checkNotNullExpressionValue(calendar, decodeString(-1320239044, -629753160, (short) 1, 12737, (byte) 1).intern());
            time = calendar.getTime();
            message = decodeFromTable(false, new int[]{},
                    new byte[]{});
        } else {
            Calendar calendar = Calendar.getInstance();
            Intrinsics.checkNotNullExpressionValue(calendar, decodeString(-1320239044, -629753160, (short) 0, -11895, (byte) 0).intern());
            time = calendar.getTime();
            message = decodeFromTable(true, new int[]{},
                    new byte[]{});
        }
        Intrinsics.checkNotNullExpressionValue(time, message.intern());
        return time;
    }

    /**
     * Returns a new Date one calendar month before date, in the default time zone; the argument is
     * not changed.
     */
    public static final Date minusOneMonth(Date date) {
        int step = branchCounter + 17;
        branchState = step % 128;
        int parity = step % 2;
        Intrinsics.checkNotNullParameter(date,
                decodeFromTable(true, new int[]{},
                new byte[]{}).intern());
        Calendar calendar = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(calendar, decodeFromTable(false, new int[]{}, new byte[]{}).intern());
        calendar.setTime(date);
        // Field 2 is Calendar.MONTH. If the day does not exist in the target month it is clamped,
        // so 31 March 2024 becomes 29 February 2024.
        calendar.add(2, -1);
        Date time = calendar.getTime();
        Intrinsics.checkNotNullExpressionValue(time, decodeFromTable(false, new int[]{}, new byte[]{}).intern());
        // The same value is checked twice, each check with its own rebuilt message text.
        Intrinsics.checkNotNullExpressionValue(time, decodeString(-1320239022, -629753160, (short) 0, -11895, (byte) 0).intern());
        int endStep = branchCounter + 13;
        branchState = endStep % 128;
        if ((endStep % 2 != 0 ? 23 : 44) != 44) {
            try {
                ((DateUtils2) null).superHashCode();
                return time;
            } catch (Throwable caught) {
                throw caught;
            }
        }
        return time;
    }

    /**
     * Returns a new Date six calendar months before date in the default time zone.
     */
    public static final Date minusSixMonths(Date date) {
        int step = branchCounter + 19;
        branchState = step % 128;
        int parity = step % 2;
        Intrinsics.checkNotNullParameter(date,
                decodeFromTable(true, new int[]{},
                new byte[]{}).intern());
        Calendar calendar = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(calendar, decodeFromTable(false, new int[]{}, new byte[]{}).intern());
        calendar.setTime(date);
        // Field 2 is Calendar.MONTH; 31 August 2023 becomes 28 February 2023, with the day clamped
        // to the month's end.
        calendar.add(2, -6);
        Date time = calendar.getTime();
        Intrinsics.checkNotNullExpressionValue(time, decodeFromTable(false, new int[]{}, new byte[]{}).intern());
        Intrinsics.checkNotNullExpressionValue(time,
                decodeFromTable(true, new int[]{},
                new byte[]{}).intern());
        int endStep = branchState + 41;
        branchCounter = endStep % 128;
        int endParity = endStep % 2;
        return time;
    }

    /**
     * Returns a new Date three calendar months after date in the default time zone.
     */
    public static final Date plusThreeMonths(Date date) {
        int step = branchState + 45;
        branchCounter = step % 128;
        int parity = step % 2;
        Intrinsics.checkNotNullParameter(date, decodeString(-1320239063, -629753191, (short) 0, -11895, (byte) 0).intern());
        Calendar calendar = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(calendar, decodeFromTable(false, new int[]{}, new byte[]{}).intern());
        calendar.setTime(date);
        // Adding months carries into the year, so 30 November 2023 becomes 29 February 2024.
        calendar.add(2, 3);
        Date time = calendar.getTime();
        Intrinsics.checkNotNullExpressionValue(time, decodeFromTable(false, new int[]{}, new byte[]{}).intern());
        Intrinsics.checkNotNullExpressionValue(time,
                decodeFromTable(true, new int[]{},
                new byte[]{}).intern());
        int endStep = branchState + 37;
        branchCounter = endStep % 128;
        int endParity = endStep % 2;
        return time;
    }

    // Rebuilds a string from the byte/short tables, starting at the given index and seed.
    private static String decodeString(int index, int seed, short shift, int lengthKey, byte xorKey) {
        try {
            StringBuilder builder = new StringBuilder();
            // A count of -1 means the length is not given directly and must be read from the table
            // at index. Other lengthKey values give the count directly, as with 25250 giving
            // 37144.
            int count = lengthKey + lengthOffset;
            int fromTable;
            if (count == -1) {
                fromTable = 1;
            } else {
                int step = branchCounter + 65;
                branchState = step % 128;
                int parity = step % 2;
                fromTable = 0;
            }
            Exception error;
            if (fromTable != 0) {
                // Markers 50 and 13 encode whether byteTable exists; the stored entry plus
                // lengthOffset becomes the count, narrowed to byte or short.
                if ((byteTable != null ? 50 : 13) != 50) {
                    count = (short) (shortTable[tableOffset + index] + lengthOffset);
                } else {
                    try {
                        int step = branchCounter + 81;
                        branchState = step % 128;
                        int parity = step % 2;
                    } catch (Exception caught) {
                        error = caught;
                        throw error;
                    }
                    count = (byte) (byteTable[tableOffset + index] + lengthOffset);
                    int step = branchState + 67;
                    branchCounter = step % 128;
                    int parity = step % 2;
                }
            }
            // A count of zero or less appends nothing and returns an empty string.
            if ((count > 0 ? 0 : 1) != 1) {
                // Points at the last entry of the delta run, since the loop walks the table
                // backwards.
                int start = index + count - 2 + tableOffset;
                int adjust;
                if (fromTable != 0) {
                    int step = branchCounter + 55;
                    branchState = step % 128;
                    if (step % 2 == 0) {
                        adjust = 1;
                    } else {
                        adjust = 0;
                    }
                } else {
                    int step = branchCounter + 7;
                    branchState = step % 128;
                    int parity = step % 2;
                    adjust = 0;
                }
                // When the length came from the table, an even step adds one to the start
                // position.
                int position = start + adjust;
                // The first character comes straight from seed plus charBase; the table supplies
                // only the count-1 deltas that follow.
                char current = (char) (seed + charBase);
                builder.append(current);
                int appended = 1;
                // Appends one character per pass until count characters are built.
                while (appended < count) {
                    int branch;
                    try {
                        int step = branchCounter + 9;
                        branchState = step % 128;
                        branch = step % 2 != 0 ? 98 : 30;
                    } catch (Exception caught) {
                        error = caught;
                        throw error;
                    }
                    int nextPosition;
                    short value;
                    read: {
                        short[] shorts;
                        // The 98/30 marker picks which null test runs first, but both paths use
                        // shortTable when byteTable is null and byteTable otherwise.
                        if (branch != 30) {
                            byte[] bytes = byteTable;
                            try {
                                ((DateUtils2) null).superHashCode();
                            } catch (Throwable caught) {
                                throw caught;
                            }
                            if (bytes == null) {
                                shorts = shortTable;
                                nextPosition = position - 1;
                                value = (short) (shorts[position] + shift);
                                break read;
                            }
                        } else if ((byteTable != null ? 1 : 0) == 0) {
                            shorts = shortTable;
                            nextPosition = position - 1;
                            value = (short) (shorts[position] + shift);
                            break read;
                        }
                        int step = branchState + 83;
                        branchCounter = step % 128;
                        int parity = step % 2;
                        try {
                            byte[] bytes = byteTable;
                            nextPosition = position - 1;
                            // The byte read is narrowed to byte after adding shift, so it wraps
                            // within -128..127.
                            value = (byte) (bytes[position] + shift);
                        } catch (Exception caught) {
                            error = caught;
                            throw error;
                        }
                    }
                    // Each character is the previous one plus the delta XOR xorKey, wrapping
                    // modulo 65536 in char arithmetic.
                    current += value ^ xorKey;
                    position = nextPosition;
                    try {
                        builder.append(current);
                        appended++;
                    } catch (Exception caught) {
                        error = caught;
                        throw error;
                    }
                }
            }
            return builder.toString();
        } catch (Throwable undeclared) {
            // Passes any failure on unchanged, so checked exceptions escape without a throws
            // clause.
            throw rethrow(undeclared);
        }
    }

    // Rebuilds a string from the char table; spec holds start, length, shift and rotation.
    private static String decodeFromTable(boolean reverse, int[] spec, byte[] bits) {
        // Copies spec[1] characters of charTable from index spec[0], then applies, in order, the
        // bits transform, a rotation, an optional reversal and a subtraction.
        try {
            Exception error;
            try {
                int step = branchState + 59;
                branchCounter = step % 128;
                int parity = step % 2;
            } catch (Exception caught) {
                error = caught;
                throw error;
            }
            int start = spec[0];
            int length = spec[1];
            int shift = spec[2];
            int rotation = spec[3];
            char[] table = DateUtils2.charTable;
            char[] chars = new char[length];
            System.arraycopy(table, start, chars, 0, length);
            // With bits present, each character becomes twice the stored value plus its bit, minus
            // the previous output; stored 48, bit 1 and previous 0 gives 97.
            if (bits != null) {
                char[] decoded = new char[length];
                char previous = '\0';
                for (int k = 0; k < length; k++) {
                    try {
                        int step = branchState + 123;
                        branchCounter = step % 128;
                        int parity = step % 2;
                    } catch (Exception caught) {
                        throw caught;
                    }
                    if ((bits[k] == 1 ? 0 : 1) != 0) {
                        decoded[k] = (char) ((chars[k] << 1) - previous);
                    } else {
                        decoded[k] = (char) ((chars[k] << 1) + 1 - previous);
                    }
                    previous = decoded[k];
                }
                chars = decoded;
            }
            // A positive rotation moves the first rotation characters to the end: for length 5 and
            // rotation 2, positions abcde become cdeab, with split 3.
            if (rotation > 0) {
                int step = branchCounter + 5;
                branchState = step % 128;
                if (step % 2 != 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 1, copy, 1, length);
                    System.arraycopy(copy, 0, chars, length % rotation, rotation);
                    System.arraycopy(copy, rotation, chars, 0, length + rotation);
                } else {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
            }
            // Reversal runs after rotation, so the two steps do not commute.
            if (reverse) {
                char[] reversed = new char[length];
                for (int k = 0; k < length; k++) {
                    reversed[k] = chars[length - k - 1];
                }
                try {
                    int step = branchState + 111;
                    branchCounter = step % 128;
                    int parity = step % 2;
                    chars = reversed;
                } catch (Exception caught) {
                    error = caught;
                    throw error;
                }
            }
            // Subtracts spec[2] from each character; a shift of zero or less leaves them
            // unchanged.
            if ((shift > 0 ? 0 : 1) != 1) {
                for (int k = 0; (k < length ? 0 : 1) == 0; k++) {
                    chars[k] -= spec[2];
                }
            }
            return new String(chars);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked under erasure, so the throwable propagates as it is; the
        // declared return type lets callers write throw rethrow(x).
        throw (T) thrown;
    }

    /**
     * Returns the identity hash from Object for this instance.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
