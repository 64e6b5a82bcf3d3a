/*
 * Gson request object that gathers device and session details in one place. The constructor stores
 * mid and runs init, which fills the language, OS release, device type, a secure setting, the root
 * flag, request time, manufacturer and model, screen size, SDK level, the code from
 * SessionManager.getSoftOtpPin and a nanoTime nonce. setNgoaiTeEntityList then attaches the
 * payload under "data". Several of these strings come from decrypt, which unpacks int arrays
 * through BlockCipher using the static cipherKey. Every method advances the static flowState and
 * flowStep counters, and because they are static they stay out of the JSON.
 */
package com.brarador.agribank3g.entity.utility;

import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.Entity;

import app.ui.BlockCipher;
import app.ui.SessionManager;
import com.google.gson.annotations.SerializedName;

public class InputEntity extends Entity {
    private static int flowState = 1;
    private static int flowStep;
    /**
     * decrypt clones this array on each call, so whatever BlockCipher.process does to its key
     * array never reaches this shared field.
     */
    private static int[] cipherKey = {};

    @SerializedName("mid")
    private int mid;

    @SerializedName("code")
    private String code;
    @SerializedName("desc")
    private String desc;
    @SerializedName("version")
    private String version;//os android version
    @SerializedName("lang")
    private String lang;//current language
    @SerializedName("imei")
    private String imei;
    @SerializedName("location")
    private String location;
    @SerializedName("isRoot")
    private String isRoot;
    @SerializedName("requestTime")
    private String requestTime; //time stamp of current device system
    @SerializedName("sdkVersion")
    private int sdkVersion;
    @SerializedName("deviceType")
    private String deviceType;
    @SerializedName("screenSize")
    private String screenSize;
    @SerializedName("nonce")
    private long nonce;//current time system nanotime
    @SerializedName("deviceModel")
    private String deviceModel;
    @SerializedName("data")
    private NgoaiTeEntity ngoaiTeEntityList;

    /**
     * Returns this, so a caller can write new InputEntity(mid).setNgoaiTeEntityList(x) in one
     * expression.
     */
    public InputEntity setNgoaiTeEntityList(NgoaiTeEntity ngoaiTeEntityList) {
        int step = flowStep + 35;
        flowState = step % 128;
        this.ngoaiTeEntityList = ngoaiTeEntityList;
        int nextStep = flowStep + 3;
        flowState = nextStep % 128;
        return this;
    }

    /**
     * init reads SessionManager.currentActivity for string resources, the content resolver and the
     * display metrics. That activity must therefore be set before any InputEntity is built, or the
     * first line of init throws NullPointerException.
     */
    public InputEntity(int mid) {
        this.mid = mid;
        init();
    }

    /**
     * Marked transient, so Gson neither writes nor reads it.
     */
    private transient boolean closeitIfUCan;

    private void init() {
        // The branch compares two string resources of the current activity; in both branches lang
        // comes from decrypt with length 2.
        if (SessionManager.currentActivity.getString(R.string.Language).equals(SessionManager.currentActivity.getString(R.string.vn_display))) {
            int step = flowStep + 77;
            flowState = step % 128;
            lang = decrypt(new int[]{}, 2).intern();
        } else {
            lang = decrypt(new int[]{}, 2).intern();
            int step = flowStep + 75;
            flowState = step % 128;
        }
        // version records Build.VERSION.RELEASE, the user-facing OS version string, while
        // sdkVersion below takes the numeric API level.
        version = Build.VERSION.RELEASE;
        deviceType = decrypt(new int[]{}, 1).intern();
        // Any exception from the content resolver lookup is dropped, leaving imei null. Gson omits
        // null fields by default, so the request then has no "imei" key.
        try {
            imei = Settings.Secure.getString(SessionManager.currentActivity.getContentResolver(),
                    decrypt(new int[]{}, 10).intern());
        } catch (Exception e) {
        }
        isRoot = decrypt(new int[]{}, 1).intern();
        requestTime = String.valueOf(System.currentTimeMillis());
        // The model string is the manufacturer, then a one-char decrypt result, then the model.
        // screenSize follows the same pattern with width before height, e.g. 1080 then 2340 on a
        // portrait phone.
        deviceModel = Build.MANUFACTURER + decrypt(new int[]{}, 1).intern() + Build.MODEL;
        DisplayMetrics displaymetrics = SessionManager.currentActivity.getResources().getDisplayMetrics();
        int height = displaymetrics.heightPixels;
        int width = displaymetrics.widthPixels;
        screenSize = width + decrypt(new int[]{}, 1).intern() + height;
        sdkVersion = Build.VERSION.SDK_INT;
        code = SessionManager.getSoftOtpPin();
        // nonce comes from nanoTime, a monotonic counter unrelated to wall-clock time, while
        // requestTime above holds epoch milliseconds.
        nonce = System.nanoTime();
    }

    // Each pair of ints holds four chars (high and low 16 bits); blocks are deciphered with the static key
    private static String decrypt(int[] data, int length) {
        // With flowState odd, as it is at its start value of 1, step is even and the four-char
        // block path runs. For example, 1 + 87 = 88 sets flowStep to 88, out gets two chars per
        // input int, and endStep 1 + 27 = 28 is even, so the result is returned.
        int step = flowState + 87;
        flowStep = step % 128;
        int mode = step % 2 != 0 ? 68 : 35;
        char[] block;
        char[] out;
        int[] key;
        if (mode != 35) {
            block = new char[3];
            out = new char[data.length + 1];
            key = cipherKey.clone();
        } else {
            block = new char[4];
            out = new char[data.length << 1];
            key = cipherKey.clone();
        }
        // data must hold an even number of ints, because each pass reads data[pos + 1]. pos steps
        // by 2 and target = pos << 1, so ints 0 and 1 fill chars 0 to 3, and ints 2 and 3 fill
        // chars 4 to 7.
        for (int pos = 0; pos < data.length; pos += 2) {
            block[0] = (char) (data[pos] >> 16);
            block[1] = (char) data[pos];
            int next = pos + 1;
            block[2] = (char) (data[next] >> 16);
            block[3] = (char) data[next];
            BlockCipher.process(block, key, false);
            int target = pos << 1;
            out[target] = block[0];
            out[target + 1] = block[1];
            out[target + 2] = block[2];
            out[target + 3] = block[3];
        }
        // Only the first length chars are kept, so a whole deciphered block can yield a shorter
        // string, such as a single char when length is 1.
        String result = new String(out, 0, length);
        int endStep = flowState + 27;
        flowStep = endStep % 128;
        if (endStep % 2 == 0) {
            return result;
        }
        // deliberately throws NullPointerException on this branch
        ((InputEntity) null).superHashCode();
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
