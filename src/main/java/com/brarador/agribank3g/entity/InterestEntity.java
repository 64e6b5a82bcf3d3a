package com.brarador.agribank3g.entity;

import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;

import com.brarador.Agribank3g.R;

import app.ui.SessionManager;
import com.google.gson.annotations.SerializedName;

public class InterestEntity {

    private static int flowCounter = 0;
    private static int flowState = 1;
    private static char[] encodedChars = {};
    private static long decodeKey = 2341294648122286834L;

    private transient boolean closeitIfUCan;
    @SerializedName("mid")
    private int mid;
    @SerializedName("code")
    private String code;
    @SerializedName("desc")
    private String desc;
    @SerializedName("nonce")
    private long nonce;
    @SerializedName("imei")
    private String imei;
    @SerializedName("deviceModel")
    private String deviceModel;
    @SerializedName("deviceType")
    private String deviceType;
    @SerializedName("screenSize")
    private String screenSize;
    @SerializedName("version")
    private String version;
    @SerializedName("isRoot")
    private String isRoot;
    @SerializedName("lang")
    private String lang;
    @SerializedName("requestTime")
    private String requestTime;
    @SerializedName("sdkVersion")
    private int sdkVersion;
    @SerializedName("data")
    private Object data;
    @SerializedName("location")
    private String location;

    public InterestEntity(int mid) {
        this.mid = mid;
        init();
    }

    private void init() {
        // Opaque flow counters; they only alter static state.
        int seed = flowCounter + 19;
        flowState = seed % 128;
        if (!SessionManager.currentActivity.getString(R.string.Language).equals(SessionManager.currentActivity.getString(R.string.vn_display))) {
            lang = decryptString(2, 2, '\u0000').intern();

        } else {
            int next = flowState + 11;
            flowCounter = next % 128;
            lang = (((next % 2 != 0 ? 17 : 47) != 17 ? decryptString(2, 0, '\uB6F2') : decryptString(5, 1, '\uB6F2')).intern());
        }

        version = Build.VERSION.RELEASE;
        deviceType = decryptString(1, 4, '\u0000').intern();

        try {

            imei = Settings.Secure.getString(SessionManager.currentActivity.getContentResolver(), decryptString(10, 5, '\u0C48').intern());

        } catch (Exception ignored) {
        }

        isRoot = decryptString(1, 4, '\u0000').intern();
        requestTime = Long.toString(System.currentTimeMillis());
        deviceModel = Build.MANUFACTURER + decryptString(1, 15, '\u0000').intern() + Build.MODEL;
        DisplayMetrics dm = SessionManager.currentActivity.getResources().getDisplayMetrics();
        int heightPixels = dm.heightPixels;
        int widthPixels = dm.widthPixels;
        screenSize = Integer.toString(widthPixels) + decryptString(1, 16, '\u0CB4').intern()
                + Integer.toString(heightPixels);
        sdkVersion = Build.VERSION.SDK_INT;
        code = SessionManager.getSoftOtpPin();
        nonce = System.nanoTime();
    }

    public InterestEntity setData(Object data) {

        int next = flowState + 33;
        flowCounter = next % 128;

        this.data = data;
        if (next % 2 != 0) {
            // Deliberately dereferences null on odd counter values.
            ((InterestEntity) null).superHashCode();
        }

        int after = flowCounter + 97;
        flowState = after % 128;
        return this;
    }

    /**
     * Decodes a string from the encoded character table.
     */
    private static String decryptString(int charCount, int keyIndex, char preKey) {
        int seed = flowState + 13;
        flowCounter = seed % 128;
        char[] data = new char[charCount];
        int i = 0;
        int step = flowCounter + 35;
        flowState = step % 128;
        while (i < charCount) {
            int next = flowCounter + 77;
            flowState = next % 128;
            if (next % 2 == 0) {
                data[i] = (char) (int) ((encodedChars[keyIndex + i] ^ (i - decodeKey)) | preKey);
                i += 13;
            } else {
                data[i] = (char) (int) ((encodedChars[keyIndex + i] ^ (i * decodeKey)) ^ preKey);
                i++;
            }
        }
        return new String(data);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
