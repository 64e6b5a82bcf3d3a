package app.ui;

import android.os.Build;
import com.google.gson.annotations.SerializedName;

/**
 * Gson request envelope that pairs a payload with device and session details. Field initializers
 * record the SDK level, a nanoTime nonce and the current time in milliseconds when the object is
 * built. The instance initializer copies the session id, bank code, location, androidId, language
 * and screen size from the DeviceInfo3 singleton. It fills the constant fields through decodeKey,
 * which runs pairs of ints through BlockCipher.transform using a copy of keyTable.
 */
class RequestParams {
    @SerializedName("imei")
    private String imei;

    @SerializedName("lang")
    private String language;

    /**
     * Always 0 here, because no code in this class assigns memberId.
     */
    @SerializedName("mid")
    private int memberId = 0;

    @SerializedName("version")
    private String version = String.valueOf(Build.VERSION.SDK_INT);

    /**
     * nanoTime counts from an arbitrary origin, so this nonce is not a wall-clock time.
     */
    @SerializedName("nonce")
    private String nonce = String.valueOf(System.nanoTime());

    @SerializedName("requestTime")
    private String requestTime = String.valueOf(System.currentTimeMillis());

    @SerializedName("data")
    Object payload;

    @SerializedName("osVersion")
    private String osVersion = Build.VERSION.SDK;

    @SerializedName("deviceModel")
    private String deviceModel;

    @SerializedName("serviceSessionId")
    private String sessionId;

    @SerializedName("location")
    private String location;

    @SerializedName("bankCode")
    private int bankCode;

    @SerializedName("deviceType")
    private String deviceType;

    @SerializedName("sdkVersion")
    private String sdkVersion;
    private static int sequenceIndex;

    @SerializedName("screenSize")
    private String screenSize;
    private static int sequenceCounter;
    private static int[] keyTable;
    {
        sessionId = DeviceInfo3.getInstance().sessionId;
        deviceType = (decodeKey(new int[]{}, 1)).intern();
        bankCode = DeviceInfo3.getInstance().bankCode;
        // The manufacturer and the model are joined by a one-char decoded separator.
        deviceModel = Build.MANUFACTURER + decodeKey(new int[]{}, 1).intern() + Build.MODEL;
        location = DeviceInfo3.getInstance().location;
        imei = DeviceInfo3.getInstance().androidId;
        language = DeviceInfo3.getInstance().language;
        // A length argument of 6 keeps only the first six decoded chars.
        sdkVersion = (decodeKey(new int[]{}, 6)).intern();
        screenSize = DeviceInfo3.getInstance().screenSize;
    }

    static {
        RequestParams.sequenceIndex = 1;
        RequestParams.sequenceCounter = 0;
        RequestParams.keyTable = new int[]{};
    }

    
    /**
     * Each pair codes[i], codes[i+1] is split into high and low 16-bit halves. That gives four
     * chars, which BlockCipher.transform processes with the false flag and which are stored at
     * result[2i] through result[2i+3]. length then trims the returned string.
     */
    private static String decodeKey(final int[] codes, final int length) {
        final char[] block = new char[4];
        final char[] result = new char[codes.length << 1];
        // Works on a copy, so the static keyTable stays unchanged whatever transform does with its
        // key.
        final int[] key = RequestParams.keyTable.clone();
        for (int i = 0; i < codes.length; i += 2) {
            int step = RequestParams.sequenceIndex + 51;
            RequestParams.sequenceCounter = step % 128;
            // For example, codes[i] = 0x00410042 gives block[0] = 0x0041 and block[1] = 0x0042.
            block[0] = (char)(codes[i] >> 16);
            block[1] = (char)codes[i];
            block[2] = (char)(codes[i + 1] >> 16);
            block[3] = (char)codes[i + 1];
            BlockCipher.transform(block, key, false);
            result[i << 1] = block[0];
            result[(i << 1) + 1] = block[1];
            result[(i << 1) + 2] = block[2];
            result[(i << 1) + 3] = block[3];
            int next = RequestParams.sequenceCounter + 23;
            RequestParams.sequenceIndex = next % 128;
        }
        return new String(result, 0, length);
    }
}
