package app.ui;

import android.os.Build;
import com.google.gson.annotations.SerializedName;

/**
 * Gson-serialized header that captures device and app details when an instance is built. The
 * instance initializer copies most values from the DeviceInfo3 singleton and reads the rest from
 * android.os.Build. A few constant fields are filled through decodeField. ReportRequest builds a
 * new one for every request, so each header reflects the singleton's state at that moment. The
 * static seed and counters are shared by every instance and are touched by each decodeField call.
 */
public class DeviceHeader {
    @SerializedName("ottToken")
    private String ottToken;

    @SerializedName("imei")
    private String imei;

    @SerializedName("access")
    private String access;

    @SerializedName("bankCode")
    private int bankCode;

    @SerializedName("appVersion")
    private String appVersion;
    /**
     * Passed to CharCipher.decode and mixed, multiplied by position, into each char that
     * decodeField produces.
     */
    private static long keySeed;
    /**
     * This and sequenceIndex are reassigned modulo 128 on every decode, so both stay within 0 to
     * 127. Neither one feeds the decoded text.
     */
    private static int sequenceCounter;
    private static int sequenceIndex;

    @SerializedName("resolution")
    private String resolution;

    @SerializedName("phone")
    private String phone;

    @SerializedName("channel")
    private String channel;

    @SerializedName("installId")
    private String installId;

    @SerializedName("deviceModel")
    private String deviceModel;

    @SerializedName("timezone")
    private String timezone;

    @SerializedName("aid")
    private String aid;

    @SerializedName("deviceType")
    private String deviceType;

    @SerializedName("region")
    private String region;

    @SerializedName("jb_time")
    private String jbTime;

    @SerializedName("cpu_abi")
    private String cpuAbi;

    @SerializedName("package")
    private String packageName;

    @SerializedName("carrier")
    private String carrier;

    @SerializedName("device_brand")
    private String deviceBrand;

    @SerializedName("osVersion")
    private String osVersion;

    @SerializedName("buildVersion")
    private String buildVersion;

    @SerializedName("language")
    private String language;

    @SerializedName("location")
    private String location;
    static {
        DeviceHeader.sequenceIndex = 1;
        DeviceHeader.sequenceCounter = 0;
        DeviceHeader.keySeed = -3134667090673948430L;
    }
    {
        osVersion = Build.VERSION.SDK;
        // Every getInstance call reaches the same singleton. Before DeviceInfo3.init has run,
        // location is still null and language is the initializer default.
        location = DeviceInfo3.getInstance().location;
        language = DeviceInfo3.getInstance().language;
        deviceType = decodeField(new char[]{}, 0).intern();
        region = decodeField(new char[]{}, 0).intern();
        imei = DeviceInfo3.getInstance().androidId;
        channel = decodeField(new char[]{}, 0).intern();
        // Always an empty string. No path here sets jb_time to anything else.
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
        // Build.FINGERPRINT identifies the OS build, not the install, so identical builds share
        // this value.
        installId = Build.FINGERPRINT;
        deviceModel = Build.MODEL;
        timezone = DeviceInfo3.getInstance().timezone;
        packageName = DeviceInfo3.getInstance().packageName;
        deviceBrand = Build.MANUFACTURER;
        buildVersion = DeviceInfo3.getInstance().buildVersion;
    }

    
    private static String decodeField(final char[] chars, final int offset) {
        int step = DeviceHeader.sequenceIndex + 63;
        // Counter updates only step position modulo 128. They do not affect the decoded
        // characters.
        DeviceHeader.sequenceCounter = step % 128;
        final char[] decoded = CharCipher.decode(DeviceHeader.keySeed, chars, offset);
        // the first four chars act as the key for the rest
        for (int i = 4; i < decoded.length; i++) {
            // For example, i = 5 XORs with decoded[1] and with 1 * keySeed. The long result is cut
            // to its low 16 bits by the char cast.
            decoded[i] = (char)(decoded[i] ^ decoded[i % 4] ^ (i - 4) * DeviceHeader.keySeed);
            int next = DeviceHeader.sequenceIndex + 81;
            DeviceHeader.sequenceCounter = next % 128;
        }
        // Drops the four leading key chars, so a 10-char decode gives a 6-char string.
        final String result = new String(decoded, 4, decoded.length - 4);
        int next = DeviceHeader.sequenceCounter + 109;
        DeviceHeader.sequenceIndex = next % 128;
        return result;
    }
}
