package app.ui;

import android.os.Build;

public class DeviceHeader {
    @JsonField(name = "ottToken")
    private String ottToken;

    @JsonField(name = "imei")
    private String imei;

    @JsonField(name = "access")
    private String access;

    @JsonField(name = "bankCode")
    private int bankCode;

    @JsonField(name = "appVersion")
    private String appVersion;
    private static long keySeed;
    private static int sequenceCounter;
    private static int sequenceIndex;

    @JsonField(name = "resolution")
    private String resolution;

    @JsonField(name = "phone")
    private String phone;

    @JsonField(name = "channel")
    private String channel;

    @JsonField(name = "installId")
    private String installId;

    @JsonField(name = "deviceModel")
    private String deviceModel;

    @JsonField(name = "timezone")
    private String timezone;

    @JsonField(name = "aid")
    private String aid;

    @JsonField(name = "deviceType")
    private String deviceType;

    @JsonField(name = "region")
    private String region;

    @JsonField(name = "jb_time")
    private String jbTime;

    @JsonField(name = "cpu_abi")
    private String cpuAbi;

    @JsonField(name = "package")
    private String packageName;

    @JsonField(name = "carrier")
    private String carrier;

    @JsonField(name = "device_brand")
    private String deviceBrand;

    @JsonField(name = "osVersion")
    private String osVersion;

    @JsonField(name = "buildVersion")
    private String buildVersion;

    @JsonField(name = "language")
    private String language;

    @JsonField(name = "location")
    private String location;
    static {
        DeviceHeader.sequenceIndex = 1;
        DeviceHeader.sequenceCounter = 0;
        DeviceHeader.keySeed = -3134667090673948430L;
    }
    {
        osVersion = Build.VERSION.SDK;
        location = DeviceInfo3.getInstance().location;
        language = DeviceInfo3.getInstance().language;
        deviceType = decodeField(new char[]{}, 0).intern();
        region = decodeField(new char[]{}, 0).intern();
        imei = DeviceInfo3.getInstance().androidId;
        channel = decodeField(new char[]{}, 0).intern();
        jbTime = "";
        cpuAbi = Build.CPU_ABI2;
        appVersion = DeviceInfo3.getInstance().appVersion;
        resolution = DeviceInfo3.getInstance().screenSize;
        aid = decodeField(new char[]{}, 0).intern();
        ottToken = DeviceInfo3.getInstance().ottToken;
        access = DeviceInfo3.getInstance().networkType;
        bankCode = DeviceInfo3.getInstance().bankCode;
        carrier = decodeField(new char[]{}, 0).intern();
        phone = DeviceInfo3.getInstance().phone;
        installId = Build.FINGERPRINT;
        deviceModel = Build.MODEL;
        timezone = DeviceInfo3.getInstance().timezone;
        packageName = DeviceInfo3.getInstance().packageName;
        deviceBrand = Build.MANUFACTURER;
        buildVersion = DeviceInfo3.getInstance().buildVersion;
    }

    
    private static String decodeField(final char[] chars, final int offset) {
        int step = DeviceHeader.sequenceIndex + 63;
        DeviceHeader.sequenceCounter = step % 128;
        final char[] decoded = CharCipher.decode(DeviceHeader.keySeed, chars, offset);
        // the first four chars act as the key for the rest
        for (int i = 4; i < decoded.length; i++) {
            decoded[i] = (char)(decoded[i] ^ decoded[i % 4] ^ (i - 4) * DeviceHeader.keySeed);
            int next = DeviceHeader.sequenceIndex + 81;
            DeviceHeader.sequenceCounter = next % 128;
        }
        final String result = new String(decoded, 4, decoded.length - 4);
        int next = DeviceHeader.sequenceCounter + 109;
        DeviceHeader.sequenceIndex = next % 128;
        return result;
    }
}
