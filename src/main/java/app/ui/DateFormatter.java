package app.ui;

import android.app.Activity;

import com.brarador.Agribank3g.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Tiện ích định dạng thời gian.
 */
public final class DateFormatter {

    /**
     * Phương thức định dạng thời gian.
     * @param date Thời gian cần viết theo định dạng.
     * @param pattern Mẫu định dạng.
     * @return Trả về kiểu thời gian đã được định dạng, hoặc chuỗi rỗng nếu date là null.
     */
    public static String formatDate(Date date, String pattern) {
        return (date == null) ? ("") : (new SimpleDateFormat(pattern, Locale.getDefault())).format(date);
    }

    /**
     * Phương thức lấy tên thứ trong tuần của thời gian được truyền vào.
     * @param date Thời gian cần lấy thứ.
     * @param activity Activity đang hiển thị.
     * @return Trả về ngày trong tuần của thời gian được truyền vào.
     */
    public static String formatDayOfWeek(Date date, Activity activity) {
        DateFormat simpleDateFormat = new SimpleDateFormat(decodeString(10, 0, (char) 0x8b2e).intern());
        Calendar instance = Calendar.getInstance();
        try {
            instance.setTime(simpleDateFormat.parse(simpleDateFormat.format(date)));
            switch (instance.get(7)) {
                case 1:
                    return activity.getString(R.string.vt_chu_nhat);
                case 2:
                    return activity.getString(R.string.vt_thu_hai_num);
                case 3:
                    return activity.getString(R.string.vt_thu_ba_num);
                case 4:
                    return activity.getString(R.string.vt_thu_tu_num);
                case 5:
                    return activity.getString(R.string.vt_thu_nam_num);
                case 6:
                    return activity.getString(R.string.vt_thu_sau_num);
                case 7:
                    return activity.getString(R.string.vt_thu_bay_num);
                default:
                    return "";
            }
        } catch (ParseException e) {
            return "";
        }
    }

    private static long cipherKey = 7315578021592650915L;
    private static char[] cipherText = new char[0];

    /**
     * Hàm giải mã chuỗi.
     *
     * @param length - độ dài chuỗi.
     * @param offsetHint - vị trí bắt đầu trong bảng mã.
     * @param keyMask -  khóa bằng char.
     * @return chuỗi đã được giải mã.
     */
    private static String decodeString(int length, int offsetHint, char keyMask) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (cipherText[offsetHint + i] ^ (cipherKey * i) ^ keyMask);
        }
        return new String(chars);
    }
}
