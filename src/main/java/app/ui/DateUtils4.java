package app.ui;

import android.content.Context;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting and conversion utilities.
 */
public final class DateUtils4 {
    private static char keyOne = (char) 63208;
    private static char keyTwo = (char) 10187;
    private static int guardCounter;
    private static char keyThree = (char) 48948;
    private static char keyFour = (char) 33813;
    private static int guardIndex = 1;

    public static String formatDate(Date date, String pattern, Context context) {
        SimpleDateFormat fmt;
        int next = guardIndex + 23;
        guardCounter = next % 128;
        if (!((next % 2 != 0 ? '[' : '(') != '[')) {
            try {
                // always throws NullPointerException
                ((DateUtils4) null).hashCode();
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        if (date == null) {
            int next2 = guardIndex + 65;
            guardCounter = next2 % 128;
            if (next2 % 2 != 0) {
                try {
                    // always throws NullPointerException
                    int length = ((Object[]) null).length;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
            return "";
        }
        fmt = TemplateConfig.getInstance(context).language.getValue().equals(decodeChars(new char[]{}, 2).intern()) ? new SimpleDateFormat(pattern, Locale.US) : new SimpleDateFormat(pattern, new Locale(decodeChars(new char[]{}, 2).intern()));
        return fmt.format(date);
    }

    public static String formatLocalized(Date date, String pattern) {
        try {
            int next = guardCounter + 7;
            guardIndex = next % 128;
            boolean flag = next % 2 != 0;
            if ((date == null ? '1' : '\u0000') != '\u0000') {
                return "";
            }
            String formatted = new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
            int next2 = guardCounter + 59;
            guardIndex = next2 % 128;
            if (next2 % 2 == 0) {
                try {
                    // always throws NullPointerException
                    ((DateUtils4) null).hashCode();
                    return formatted;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
            return formatted;
        } catch (Exception e) {
            throw e;
        }
    }

    public static String convertDate(String input, String fromPattern, String toPattern) {
        int next = guardCounter + 21;
        guardIndex = next % 128;
        if (decodeChars(new char[]{}, 3).intern().equals(input)) {
            int next2 = guardIndex + 33;
            guardCounter = next2 % 128;
            return input;
        }
        try {
            Date parsed = new SimpleDateFormat(fromPattern).parse(input);
            if (parsed != null) {
                return new SimpleDateFormat(toPattern, Locale.getDefault()).format(parsed);
            }
        } catch (Exception e) {
            StringDiagnostics.logException(decodeChars(new char[]{}, 6).intern(), e);
            return input;
        }
        int next3 = guardIndex + 99;
        guardCounter = next3 % 128;
        return "";
    }

    public static String parseAndFormat(String input, String fromPattern, String toPattern, Context context) {
        int next = guardIndex + 59;
        guardCounter = next % 128;
        if (decodeChars(new char[]{}, 3).intern().equals(input)) {
            return input;
        }
        DateFormat parser;
        if (TemplateConfig.getInstance(context).language.getValue().equals(decodeChars(new char[]{}, 2).intern())) {
            parser = new SimpleDateFormat(fromPattern, Locale.US);
        } else {
            parser = new SimpleDateFormat(fromPattern, new Locale(decodeChars(new char[]{}, 2).intern()));
            int next2 = guardCounter + 109;
            guardIndex = next2 % 128;
        }
        try {
            Date parsed = parser.parse(input);
            return formatDate(parsed, toPattern, context);
        } catch (Exception e2) {
            StringDiagnostics.logException(decodeChars(new char[]{}, 6).intern(), e2);
            return input;
        }
    }

    public static String rearrangeDate(String input) {
        boolean empty = decodeChars(new char[]{}, 3).intern().equals(input);
        if ((empty ? '\u0001' : '\u0000') == '\u0001') {
            int next = guardCounter + 83;
            guardIndex = next % 128;
            return input;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(input.substring(input.indexOf(' ') + 1, input.length()));
        sb.append(decodeChars(new char[]{}, 1).intern());
        sb.append(convertDate(input.substring(0, input.indexOf(' ')), decodeChars(new char[]{}, 10).intern(), decodeChars(new char[]{}, 10).intern()));
        String s = sb.toString();
        int next2 = guardIndex + 103;
        guardCounter = next2 % 128;
        return s;
    }

    private static String decodeChars(char[] enc, int outLen) {
        int next = guardCounter + 33;
        guardIndex = next % 128;
        char[] out = new char[enc.length];
        char[] pair = new char[2];
        // an even counter starts decoding at the second char
        int pairIndex = next % 2 == 0 ? 1 : 0;
        while (pairIndex < enc.length) {
            int step = guardCounter + 53;
            guardIndex = step % 128;
            pair[0] = enc[pairIndex];
            pair[1] = enc[pairIndex + 1];
            try {
                CipherUtil.decryptPair(pair, keyThree, keyFour, keyTwo, keyOne);
                out[pairIndex] = pair[0];
                out[pairIndex + 1] = pair[1];
                pairIndex += 2;
            } catch (Exception e) {
                throw e;
            }
        }
        return new String(out, 0, outLen);
    }
}
