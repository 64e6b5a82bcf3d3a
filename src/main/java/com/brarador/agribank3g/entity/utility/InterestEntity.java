/*
 * Builds the request envelope that Gson serializes. The constructor takes a message id and fills
 * in device and session details from the current activity, Build and the clock, and setData
 * attaches the payload afterwards. Constant text pieces come from decodeString, which slices a
 * shared static char table. Two static counters are rewritten on every init, setData and
 * decodeString call and pick between branches, so the order of calls across all instances affects
 * them. SessionManager.currentActivity must be set before construction because init reads
 * resources and the content resolver from it.
 */
package com.brarador.agribank3g.entity.utility;

import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;

import com.brarador.Agribank3g.R;

import app.ui.SessionManager;
import com.google.gson.annotations.SerializedName;

public class InterestEntity {
    @SerializedName("mid")
    private int mid;

    @SerializedName("lang")
    private String lang;

    @SerializedName("version")
    private String version;

    @SerializedName("deviceType")
    private String deviceType;

    @SerializedName("imei")
    private String imei;

    @SerializedName("isRoot")
    private String isRoot;

    @SerializedName("requestTime")
    private String requestTime;

    @SerializedName("deviceModel")
    private String deviceModel;

    @SerializedName("screenSize")
    private String screenSize;

    @SerializedName("sdkVersion")
    private int sdkVersion;

    @SerializedName("location")
    private String location;

    /**
     * Holds the soft OTP pin taken from SessionManager at construction time, not at send time.
     */
    @SerializedName("code")
    private String code;

    @SerializedName("data")
    private Object data;

    @SerializedName("desc")
    private String desc;

    /**
     * Set from System.nanoTime, whose value is only meaningful relative to other nanoTime readings
     * in the same process.
     */
    @SerializedName("nonce")
    private long nonce;
    /**
     * Static, so every instance and every decodeString call reads and rewrites the same pair of
     * counters.
     */
    private static int scrambleStateA = 0;
    private static int scrambleStateB;
    private static char[] encodedChars;
    private transient boolean closeitIfUCan;
    static {
        scrambleStateB = 1;
        encodedChars = new char[]{};
    }

    /**
     * Every field except data is filled by init; data stays null until setData is called.
     */
    public InterestEntity(int mid) {
        this.mid = mid;
        init();
    }

    private void init() {
        // The double negation reduces to: a Language resource that differs from vn_display takes
        // this branch, and an equal value goes to the else branch.
        if (!(!SessionManager.currentActivity.getString(R.string.Language).equals(SessionManager.currentActivity.getString(R.string.vn_display)) ^ true)) {
            this.lang = InterestEntity.decodeString(true,new int[]{},new byte[]{}).intern();
        }
        else {
            scrambleStateB = (scrambleStateA + 43) % 128;
            // The test reduces to scrambleStateB being odd. For example, with scrambleStateA at 0,
            // B becomes 43, which is odd, so decodeString(false, ...) runs, and A then becomes
            // (43+27)%128 = 70.
            if (((scrambleStateB % 2 != 0 ? 'c' : '.') != 'c' ^ true)) {
                this.lang = InterestEntity.decodeString(false,new int[]{},new byte[]{}).intern();
            }
            else {
                this.lang = InterestEntity.decodeString(true,new int[]{},new byte[]{}).intern();
            }
            scrambleStateA = (scrambleStateB + 27) % 128;
        }
        this.version = Build.VERSION.RELEASE;
        this.deviceType =  InterestEntity.decodeString(false,new int[]{},new byte[]{}).intern();

        // Any exception from the lookup is swallowed, leaving imei null, and Gson by default
        // leaves null fields out of the JSON.
        try {
            this.imei = Settings.Secure.getString(SessionManager.currentActivity.getContentResolver(), InterestEntity.decodeString(true,new int[]{},new byte[]{}).intern());
        }
        catch (Exception ignore_) {}
        this.isRoot = InterestEntity.decodeString(false,new int[]{},new byte[]{}).intern();
        // This is wall-clock milliseconds as text, while nonce below uses a different clock.
        this.requestTime = Long.toString(System.currentTimeMillis());
        this.deviceModel = new StringBuilder().append(Build.MANUFACTURER).append(InterestEntity.decodeString(false,new int[]{},new byte[]{}).intern()).append(Build.MODEL).toString();
        final DisplayMetrics dm = SessionManager.currentActivity.getResources().getDisplayMetrics();
        final int screenHeight = dm.heightPixels;
        final int screenWidth = dm.widthPixels;
        // Width comes first, joined to height by a decoded separator, the same way deviceModel
        // joins manufacturer and model.
        this.screenSize = new StringBuilder().append(screenWidth).append(InterestEntity.decodeString(false,new int[]{},new byte[]{}).intern()).append(screenHeight).toString();
        this.sdkVersion = Build.VERSION.SDK_INT;
        this.code = SessionManager.getSoftOtpPin();
        this.nonce = System.nanoTime();
    }

    /**
     * Stores the payload and returns this, so new InterestEntity(mid).setData(x) can be written as
     * one expression.
     */
    public InterestEntity setData(final Object data) {
        scrambleStateB = (scrambleStateA + 71) % 128;
        // Nhánh bẫy: không bao giờ chạy tới vì scrambleStateA luôn chẵn, scrambleStateB luôn lẻ
        if ((scrambleStateB % 2 == 0)) {
            this.data = data;
            int length = ((Object[]) null).length;
        }
        this.data = data;
        scrambleStateA = (scrambleStateB + 71) % 128;
        if ((scrambleStateA % 2 != 0)) {
            int length = ((Object[]) null).length;
        }
        return this;
    }

    /**
     * params supplies start, count, xorValue and rotValue in that order. count chars from start in
     * encodedChars are copied, then up to four passes run in a fixed order: chaining on bits, left
     * rotation, reversal and subtraction.
     */
    private static String decodeString(boolean reverse, int[] params, byte[] bits) {

        final int start = params[0];
        final int count = params[1];
        final int xorValue = params[2];
        final int rotValue = params[3];
        char[] tmp = new char[count];
        System.arraycopy(encodedChars, start, tmp, 0, count);

        // Giải mã từng ký tự dựa vào ký tự đứng trước
        if (bits != null){
            final char[] tmp1 = new char[count];
            char prevItem = 0;
            int cnt = 0;
            while((cnt < count ? 0 : 1) != 1) {
                scrambleStateB = (scrambleStateA + 97) % 128;
                // Each output char is the input shifted left one bit, plus 1 when bits[cnt] is 1,
                // minus the previous output char. For example, input 0x30 with bit 1 and previous
                // 0x10 gives 0x60+1-0x10 = 0x51.
                final char c = (char)(tmp[cnt] << 1);

                if ((((int)bits[cnt] == 1 ? 'D' : 'G') != 'G')) {
                    tmp1[cnt] = (char)(c + 1 - prevItem);
                }
                else {
                    tmp1[cnt] = (char)(c - prevItem);
                }

                scrambleStateA = (scrambleStateB + 71) % 128;
                prevItem = tmp1[cnt];
                cnt++;
            }
            tmp = tmp1;
        }

        // Xoay vòng các phần tử
        if (rotValue > 0){
            scrambleStateA = (scrambleStateB + 79) % 128;
            final char[] tmp1 = new char[count];
            System.arraycopy(tmp, 0, tmp1, 0, count);
            // This rotates left by rotValue: with count 4 and rotValue 1, [a,b,c,d] becomes
            // [b,c,d,a]. rotValue must not exceed count.
            System.arraycopy(tmp1, 0, tmp, count - rotValue, rotValue);
            System.arraycopy(tmp1, rotValue, tmp, 0, count - rotValue);
        }

        // Reverse
        if (reverse){
            final char[] tmp1 = new char[count];
            int idx = 0;
            while((idx < count ? 0 : 1) != 1) {
                scrambleStateA = (scrambleStateB + 103) % 128;
                tmp1[idx] = tmp[count - idx - 1];
                idx++;
            }
            tmp = tmp1;
        }

        // Trừ đi
        if ((xorValue > 0 ? '*' : 'Z') == '*'){
            int idx = 0;
            while((idx < count ? '1' : ',') == '1') {
                scrambleStateB = (scrambleStateA + 57) % 128;
                tmp[idx] = (char)(tmp[idx] - xorValue);
                idx++;
            }
        }
        return new String(tmp);
    }

}
