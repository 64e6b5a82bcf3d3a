package app.ui;

import android.os.Build;

class RequestParams {
    @JsonField(name = "imei")
    private String imei;

    @JsonField(name = "lang")
    private String language;

    @JsonField(name = "mid")
    private int memberId = 0;

    @JsonField(name = "version")
    private String version = String.valueOf(Build.VERSION.SDK_INT);

    @JsonField(name = "nonce")
    private String nonce = String.valueOf(System.nanoTime());

    @JsonField(name = "requestTime")
    private String requestTime = String.valueOf(System.currentTimeMillis());

    @JsonField(name = "data")
    Object payload;

    @JsonField(name = "osVersion")
    private String osVersion = Build.VERSION.SDK;

    @JsonField(name = "deviceModel")
    private String deviceModel;

    @JsonField(name = "serviceSessionId")
    private String sessionId;

    @JsonField(name = "location")
    private String location;

    @JsonField(name = "bankCode")
    private int bankCode;

    @JsonField(name = "deviceType")
    private String deviceType;

    @JsonField(name = "sdkVersion")
    private String sdkVersion;
    private static int sequenceIndex;

    @JsonField(name = "screenSize")
    private String screenSize;
    private static int sequenceCounter;
    private static int[] keyTable;
    {
        sessionId = DeviceInfo3.getInstance().sessionId;
        deviceType = (decodeKey(new int[]{}, 1)).intern();
        bankCode = DeviceInfo3.getInstance().bankCode;
        deviceModel = Build.MANUFACTURER + decodeKey(new int[]{}, 1).intern() + Build.MODEL;
        location = DeviceInfo3.getInstance().location;
        imei = DeviceInfo3.getInstance().androidId;
        language = DeviceInfo3.getInstance().language;
        sdkVersion = (decodeKey(new int[]{}, 6)).intern();
        screenSize = DeviceInfo3.getInstance().screenSize;
    }

    static {
        RequestParams.sequenceIndex = 1;
        RequestParams.sequenceCounter = 0;
        RequestParams.keyTable = new int[]{};
    }

    
    private static String decodeKey(final int[] codes, final int length) {
        final char[] block = new char[4];
        final char[] result = new char[codes.length << 1];
        final int[] key = RequestParams.keyTable.clone();
        for (int i = 0; i < codes.length; i += 2) {
            int step = RequestParams.sequenceIndex + 51;
            RequestParams.sequenceCounter = step % 128;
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
