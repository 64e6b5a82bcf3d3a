/*
 * Builds the common body sent with a bill request. The constructor takes the OTT token from
 * NotificationHub, stores the message id and runs init. init fills the language, OS release,
 * device id, model, screen size, SDK level, phone and timing fields from SessionManager, Build and
 * the current activity. setData then attaches the per-request payload and returns this for
 * chaining. init needs SessionManager.currentActivity to be set. The static index and offset
 * counters are shared by every instance and are stepped by init, setData, getMid and decode.
 */
package com.brarador.agribank3g.entity;

import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;

import com.brarador.Agribank3g.R;

import app.ui.CharCipher;
import app.ui.NotificationHub;
import app.ui.SessionManager;
import com.google.gson.annotations.SerializedName;

/**
 * An implemetation create a base data for calling a request
 *
 */
public class BaseRequestBillDataEntity {
    /**
     * A field initializer runs before the constructor body, so the access key is captured when the
     * object is created, not when it is serialized.
     */
    @SerializedName("bankToken") private String bankToken = SessionManager.getAccessKey();

    @SerializedName("ottToken") private String ottToken;

    @SerializedName("mid") private int mid;

    @SerializedName("lang") private String lang;

    @SerializedName("location") private String location;

    @SerializedName("version") private String version;

    @SerializedName("deviceType") private String deviceType;

    @SerializedName("imei") private String imei;

    @SerializedName("isRoot") private String isRoot;

    @SerializedName("requestTime") private String requestTime;

    @SerializedName("deviceModel") private String deviceModel;

    @SerializedName("screenSize") private String screenSize;

    @SerializedName("sdkVersion") private int sdkVersion;

    @SerializedName("phone") private String phone;

    @SerializedName("fullName") private String fullName;

    @SerializedName("nonce") private long nonce;

    /**
     * Stays null until setData supplies the payload.
     */
    @SerializedName("data") private Object data;

    /**
     * Being transient keeps this flag out of the serialized JSON.
     */
    private transient boolean closeitIfUCan;

    /**
     * Constructor of BaseRequestBillDataEntity class
     * @param mid
     */
    public BaseRequestBillDataEntity(final int mid) {
        // The returned instance is discarded; only the static getTitle value is kept, as ottToken.
        NotificationHub.getInstance();
        this.ottToken = NotificationHub.getTitle();
        this.mid = mid;
        this.init();
    }

    /**
     * Initialize data
     */
    private void init () {
        // Compares the activity's Language string resource with its vn_display resource to choose
        // between two lang values.
        if (!SessionManager.currentActivity.getString(R.string.Language).equals(SessionManager.currentActivity.getString(R.string.vn_display))) {
            this.lang = decode((byte) 0x5b, new char[]{}, 2).intern();
            index = (offset + 109) % 128;
        } else {
            this.lang = decode((byte) 0x30, new char[]{}, 2).intern();
            index = (offset + 77) % 128;
        }

        // version holds the Android release name, not the API level, which sdkVersion stores
        // separately.
        version = Build.VERSION.RELEASE;

        deviceType = decode((byte) 0x1b,new char[]{}, 7).intern();

        // Any exception while reading the secure setting is swallowed, so imei stays null and the
        // request is still built.
        try{
            imei = Settings.Secure.getString(SessionManager.currentActivity.getContentResolver(), decode((byte) 0x42, new char[]{}, 10).intern());
        } catch (final Exception e){
            // imei stays unset
        }

        isRoot =  decode((byte) 0x19 , new char[]{}, 1).intern();

        // requestTime is wall-clock milliseconds as text, while nonce below comes from
        // System.nanoTime, which is not tied to the wall clock.
        requestTime = Long.toString(System.currentTimeMillis());

        deviceModel = Build.MANUFACTURER +decode((byte) 0x1e , new char[]{}, 1).intern() + Build.MODEL;

        // The sizes are in pixels of the current display, width first, so screenSize swaps its two
        // numbers when the orientation changes.
        DisplayMetrics metrics = SessionManager.currentActivity.getResources().getDisplayMetrics();
        int height = metrics.heightPixels;
        int width = metrics.widthPixels;
        screenSize = width + decode((byte) 0x48 , new char[]{}, 1).intern() + height;

        sdkVersion = Build.VERSION.SDK_INT;

        phone = SessionManager.getSoftOtpPin();

        nonce = System.nanoTime();
        offset = (index + 83) % 128;
    }

    /**
     * Set data for each request
     * @param data
     * @return BaseRequestBillDataEntity
     */
    public BaseRequestBillDataEntity setData(final Object data){
        int step = index + 3;
        offset = step % 128;
        if (step % 2 == 0) {
            this.data = data;
        } else {
            this.data = data;
            int trap = 15 / 0;
        }
        index = (offset + 41) % 128;
        // Returning this lets construction and payload setting chain in one expression.
        return this;
    }

    /**
     * @return mid
     */
    public int getMid() {
        index = (offset + 43) % 128;
        int mid = this.mid;
        int step = index + 13;
        offset = step % 128;
        if (step % 2 == 0) {
            return mid;
        }
        int length = ((Object[]) null).length;
        return mid;
    }

    private static char[] alphabet = {};
    /**
     * key is passed unchanged to every CharCipher call in decode, and alphabet is the table that
     * decode's results index into.
     */
    private static char key = 0x04;
    // scrambling counters stepped alongside the decoder
    private static int index = 0x01, offset = 0x0;

    /**
     * Walks target two chars at a time and writes into a result array of the requested length.
     * When length is odd, one char may be handled on its own first so that the rest split into
     * pairs.
     */
    private static String decode(byte threshold, char[] target, int length){
        char[] result = new char[length];
        if (length % 2 != 0) {
            int step = offset + 113;
            index = step % 128;
            if (step % 2 != 0) {
                length--;
                result[length] = (char) (target[length] - threshold);
            } else {
                length += 55;
                result[length] = (char) (target[length] + threshold);
            }
        }
        // A pair of equal chars is shifted down by threshold. Any other pair is split by
        // CharCipher into an index and a group per char. Same group, same index, or neither picks
        // one of three wrap and combine rules, whose outputs index alphabet.
        if (length > 1) {
            int position = 0;
            while(position < length){
                if(target[position] == target[position + 1]){result[position] = (char)(target[position] - threshold); result[position + 1] = (char)(target[position + 1] - threshold); index = (offset + 49) % 128;}
                else{
                    int v = CharCipher.indexOf(target[position], key);int t = CharCipher.groupOf(target[position], key);int w = CharCipher.indexOf(target[position + 1], key);int d = CharCipher.groupOf(target[position + 1], key);
                    if(t == d){try{int fw = CharCipher.wrap(v, key);int sw = CharCipher.wrap(w, key);fw = CharCipher.combine(fw, t, key);sw = CharCipher.combine(sw, d, key);result[position] = alphabet[fw];result[position + 1] = alphabet[sw];}catch(Exception ex){throw ex;}}
                    else if(v == w){int ft = CharCipher.wrap(t, key);int fd = CharCipher.wrap(d, key);ft = CharCipher.combine(v, ft, key);fd = CharCipher.combine(w, fd, key);result[position] = alphabet[ft];result[position + 1] = alphabet[fd];}
                    else{int ft = CharCipher.combine(v, d, key);int fd = CharCipher.combine(w, t, key);result[position] = alphabet[ft];result[position + 1] = alphabet[fd];}}
                position += 2;
            }
        }
        return new String(result);
    }
}
