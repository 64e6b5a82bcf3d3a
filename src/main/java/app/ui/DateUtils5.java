/*
 * Formats, parses and compares dates and durations for display. formatDate and formatMillis render
 * a Date or epoch milliseconds as text, reformatDate parses with one pattern and re-renders with
 * another, and compareDates parses two strings and compares them. nextDay adds one calendar day,
 * and the two day-of-week methods map Calendar.DAY_OF_WEEK to string resources. Patterns and
 * separators the class supplies itself come from decodeText, which maps bytes through the shared
 * static table. The public methods are static and update the shared static counters on each call.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;

import com.brarador.Agribank3g.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Utility class liên quan đến Date
 */
public final class DateUtils5 {
    /**
     * Subtracted from every table entry read in the reverse-order branches of decodeText.
     */
    private static int decodeOffset = 252;
    // Counters stepped on each call; their parity drives the control-flow checks below
    private static int dispatchCounter;
    /**
     * Selects the byte-array branch of decodeText; while it stays true, the char and int branches
     * are never reached.
     */
    private static boolean plainMode = true;
    private static int sCounter = 1;
    /**
     * Lookup table that decodeText indexes with each input element adjusted by the key.
     */
    private static char[] decodeTable = {};
    private static boolean altMode = true;

    /**
     * A null date returns an empty string instead of throwing; otherwise the date is rendered with
     * the given pattern in the device's default locale.
     */
    public static String formatDate(Date date, String pattern) {
        int idx = DateUtils5.dispatchCounter + 75;
        DateUtils5.sCounter = idx % 128;
        if (date != null) {
            // A new formatter is built per call because SimpleDateFormat keeps mutable state and
            // is not thread-safe, so sharing one static instance would be unsafe.
            SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
            return sdf.format(date);
        }
        int n7 = DateUtils5.dispatchCounter + 7;
        DateUtils5.sCounter = n7 % 128;
        if (n7 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return "";
    }

    /**
     * So sánh 2 ngày.
     *
     * @param firstDate  String Bên trái
     * @param secondDate String bên phải
     * @return -1 -> nhỏ hơn, 1 -> lớn hơn, 0 -> bằng nhau
     */
    public static int compareDates(String firstDate, String secondDate) {
        // Both strings are parsed with the same formatter, so they must share one layout;
        // SimpleDateFormat is lenient by default, so out-of-range fields such as day 32 roll into
        // the next month instead of failing.
        SimpleDateFormat sdf = new SimpleDateFormat(decodeText(127, null, null, new byte[]{}).intern());
        int nComp;
        try {
            Date dLeft = sdf.parse(firstDate);
            Date dRight = sdf.parse(secondDate);
            // Date.compareTo yields -1, 0 or 1 by comparing the millisecond values.
            nComp = dLeft.compareTo(dRight);
        } catch (ParseException e) {
            // A parse failure of either string also returns -1, which callers cannot tell apart
            // from "first date is earlier".
            return -1;
        }
        int next = sCounter + 39;
        dispatchCounter = next % 128;
        return nComp;
    }

    /**
     * Hàm trả về ngày kế tiếp của tham số dateInput
     * Ví dụ dateInput = 20/04/2012 ==> returnDate = 21/04/2012
     *
     * @param dateInput ngày đầu vào
     * @return returnDate ngày kế tiếp của input
     */
    public static Date nextDay(Date dateInput) {
        int next = sCounter + 47;
        dispatchCounter = next % 128;
        // Calendar.add on DATE carries into month and year, so 31/12/2012 becomes 01/01/2013; the
        // time of day is kept.
        Calendar calen = Calendar.getInstance();
        calen.setTime(dateInput);
        calen.add(Calendar.DATE, 1);
        Date returnDate = calen.getTime();
        int n4 = dispatchCounter + 57;
        sCounter = n4 % 128;
        if (n4 % 2 == 0) {
            ((DateUtils5) null).superHashCode();
        }
        return returnDate;
    }

    /**
     * Chuyển từ mili giây sang ngày tháng năm
     * !!!!! "dd/MM/yyyy"
     * "dd/MM/yy"
     *
     * @param currMilli Thời gian tính bằng mili giây
     * @param format    Format locale, viết dạng như trên
     * @return Chuỗi date theo đúng format
     */
    public static String formatMillis(long currMilli, String format) {
        // This constructor uses the default locale, and Calendar.getInstance uses the default time
        // zone, so 0 ms with "dd/MM/yyyy" gives 01/01/1970 in UTC+7 but 31/12/1969 west of UTC.
        SimpleDateFormat df = new SimpleDateFormat(format);
        Calendar calen = Calendar.getInstance();
        calen.setTimeInMillis(currMilli);
        String returnDate = df.format(calen.getTime());
        int idx = sCounter + 23;
        dispatchCounter = idx % 128;
        if (idx % 2 != 0) {
            int trap = 12 / 0;
        }
        return returnDate;
    }

    /**
     * Format duration theo giờ và phút.
     * @param data - giá trị duration cần format
     * @param context - context
     * @return - giá trị của duration đã được format
     */
    public static String formatDuration(int data, Context context) {
        // data is a count of minutes, split into hours and minutes by dividing by 60.
        int idx = dispatchCounter + 119;
        sCounter = idx % 128;
        String duration;
        // Values under 60, including zero and negatives, show only minutes.
        if (data < 60) {
            duration = data + decodeText(127, null, null, new byte[]{}).intern() + context.getString(R.string.vxr_phut);
        } else if (data == 60) {
            // Exactly 60 shows "1" plus the hour label with no minutes part.
            duration = 1 + context.getString(R.string.vt_gio_lbl);
        } else {
            // Four arguments in order: hours, hour label, remaining minutes, minute label; 135
            // gives 2, label, 15, label, so the decoded format string must consume four arguments.
            Object[] objs = new Object[4];
            objs[0] = data / 60;
            objs[1] = context.getString(R.string.vt_gio_lbl);
            objs[2] = data % 60;
            objs[3] = context.getString(R.string.vxr_phut);
            duration = String.format(decodeText(127, null, null, new byte[]{}).intern(), objs);
        }
        int n3 = sCounter + 15;
        dispatchCounter = n3 % 128;
        if (n3 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return duration;
    }

    /**
     * Lấy tên thứ trong tuần
     *
     * @param date Tham số truyền vào
     * @return String là thứ 2, 3 ,..
     */
    public static String getDayOfWeekName(Date date, Activity context) {
        // The date is formatted and then reparsed with the same pattern, so any fields the pattern
        // omits are reset before the weekday is read.
        SimpleDateFormat sdf = new SimpleDateFormat(decodeText(127, null, null, new byte[]{}).intern());
        Calendar calen = Calendar.getInstance();
        String input = sdf.format(date);
        try {
            calen.setTime(sdf.parse(input));
            String result;
            // DAY_OF_WEEK runs from SUNDAY (1) to SATURDAY (7), so the default branch returns an
            // empty string only for a value outside that range.
            switch (calen.get(Calendar.DAY_OF_WEEK)) {
                case Calendar.SUNDAY:
                    return context.getString(R.string.chu_nhat);
                case Calendar.MONDAY:
                    return context.getString(R.string.thu_hai);
                case Calendar.TUESDAY:
                    return context.getString(R.string.thu_ba);
                case Calendar.WEDNESDAY:
                    return context.getString(R.string.thu_tu);
                case Calendar.THURSDAY:
                    return context.getString(R.string.thu_nam);
                case Calendar.FRIDAY:
                    return context.getString(R.string.thu_sau);
                case Calendar.SATURDAY:
                    result = context.getString(R.string.thu_bay);
                    int next = dispatchCounter + 31;
                    sCounter = next % 128;
                    return result;
                default:
                    int idx = sCounter + 25;
                    dispatchCounter = idx % 128;
                    return "";
            }
        } catch (ParseException e) {
            // A reparse failure gives an empty string rather than a day name.
            return "";
        }
    }

    /*
     * Lấy tên thứ dạng ngắn,
     * làm việc liên quan với hàm getDayOfWeekName
     * */
    public static String getShortDayOfWeekName(Date date, Activity context) {
        // Uses the same format-then-reparse step as getDayOfWeekName; Sunday reuses the long-form
        // resource, while the other days use the short vxr_ resources.
        SimpleDateFormat sdf = new SimpleDateFormat(decodeText(127, null, null, new byte[]{}).intern());
        Calendar calen = Calendar.getInstance();
        String input = sdf.format(date);
        try {
            calen.setTime(sdf.parse(input));
            String sdt;
            switch (calen.get(Calendar.DAY_OF_WEEK)) {
                case Calendar.SUNDAY:
                    sdt = context.getString(R.string.chu_nhat);
                    int next = sCounter + 43;
                    dispatchCounter = next % 128;
                    return sdt;
                case Calendar.MONDAY:
                    return context.getString(R.string.vxr_thu_hai);
                case Calendar.TUESDAY:
                    return context.getString(R.string.vxr_thu_ba);
                case Calendar.WEDNESDAY:
                    return context.getString(R.string.vxr_thu_tu);
                case Calendar.THURSDAY:
                    return context.getString(R.string.vxr_thu_nam);
                case Calendar.FRIDAY:
                    return context.getString(R.string.vxr_thu_sau);
                case Calendar.SATURDAY:
                    return context.getString(R.string.vxr_thu_bay);
                default:
                    int next2 = sCounter + 5;
                    dispatchCounter = next2 % 128;
                    return "";
            }
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * Re format lại date từ pattern này sang pattern khác
     * @param dateStr ngày cần reformat
     * @param inPattern  Pattern đang dùng
     * @param outPattern Pattern outPut
     * @return Chuỗi format lại
     *
     */
    public static String reformatDate(String dateStr, String inPattern, String outPattern) {
        String returnString;
        try {
            // The input pattern is parsed with the default-locale constructor; for example
            // "20/04/2012" with "dd/MM/yyyy" and output "yyyy-MM-dd" gives "2012-04-20".
            SimpleDateFormat sdf = new SimpleDateFormat(inPattern);
            Date inputDate = sdf.parse(dateStr);
            returnString = "";
            if (inputDate != null) {
                SimpleDateFormat sdfResult = new SimpleDateFormat(outPattern, Locale.getDefault());
                returnString = sdfResult.format(inputDate);
                int next = sCounter + 57;
                dispatchCounter = next % 128;
                return returnString;
            }
        } catch (Exception e) {
            Analytics.logException(DateUtils5.decodeText(127, null, null, new byte[0]).intern(), e);
            return dateStr;
        }
        int next = sCounter + 115;
        dispatchCounter = next % 128;
        if (next % 2 == 0) {
            return returnString;
        }
        try {
            int length = ((Object[]) null).length;
            return returnString;
        } catch (Exception e) {
            Analytics.logException(DateUtils5.decodeText(127, null, null, new byte[0]).intern(), e);
            return dateStr;
        }
    }

    // Decodes an obfuscated string through the lookup table
    private static String decodeText(int key, char[] chars, int[] ints, byte[] bytes) {
        char[] table = decodeTable;
        int offset = decodeOffset;
        int i = 0;
        // Builds a string of the same length as bytes, reading bytes from last to first.
        if (plainMode) {
            int length = bytes.length;
            char[] result = new char[length];
            for (; i < length; i++) {
                // Each byte plus key indexes the table, and offset is subtracted from the entry to
                // form the character.
                result[i] = (char) (table[bytes[length - 1 - i] + key] - offset);
            }
            return new String(result);
        }
        if (altMode) {
            int length = chars.length;
            char[] result = new char[length];
            int n3 = 0;
            while (n3 < length) {
                int next = dispatchCounter + 77;
                sCounter = next % 128;
                if (next % 2 == 0) {
                    result[n3] = (char) (table[chars[length + n3] / key] << offset);
                    n3 += 11;
                    continue;
                }
                // Reads chars from the end backwards, indexing the table by char minus key.
                result[n3] = (char) (table[chars[length - 1 - n3] - key] - offset);
                n3++;
            }
            return new String(result);
        }
        int length = ints.length;
        char[] result = new char[length];
        while (i < length) {
            int next = sCounter + 13;
            dispatchCounter = next % 128;
            if (next % 2 != 0) {
                result[i] = (char) (table[ints[length >>> i] % key] + offset);
                i += 48;
                continue;
            }
            // Reads ints from the end backwards, indexing the table by value minus key.
            result[i] = (char) (table[ints[length - 1 - i] - key] - offset);
            i++;
        }
        return new String(result);
    }

    /**
     * Returns the Object identity hash for this instance.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
