/*
 * Holds a ground distance that Gson reads as whole meters plus a display string, and offers a
 * formatter and a validity check. formatDistance prefers the display string and otherwise builds a
 * kilometre figure with a suffix from decrypt. Each method call also rewrites counter and
 * lastValue, which all instances share.
 */
package app.ui;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The distance between two locations measured as ground distance.
 */
public class Distance {
    /**
     * Static, so every Distance object updates the same counter and lastValue; each is stored
     * modulo 128.
     */
    private static int counter = 1;
    private static long xorKey = -882630746707288769L;
    private static int lastValue;
    /**
     * The distance between two locations in meters
     */
    @Expose
    @SerializedName("inMeters")
    public int inMeters;

    /**
     * The distance measured in a human-readable format
     */
    @Expose
    @SerializedName("humanReadable")
    private String humanReadable;

    public final String formatDistance() {
        String disFmt;
        int lastValue1 = lastValue + 7;
        counter = lastValue1 % 128;
        if (lastValue1 % 2 != 0) {
            String str = humanReadable;
            if (str != null) {
                return str;
            }
        } else {
            String str2 = humanReadable;
            int length = ((Object[]) null).length;
            if (str2 != null) {
                return str2;
            }
        }
        // Falls back to the distance in kilometres rounded to two decimals
        int scale = (int) Math.pow(10.0d, 2.0d);
        // Divides meters by 1000 and rounds to two decimals with a scale of 100: 1234 m gives
        // 123.4, rounded to 123, which becomes "1.23" before the suffix.
        disFmt = new StringBuilder().append(Double.toString(Math.round(inMeters / 1000.0 * scale) / (double) scale))
                .append(decrypt(new char[]{}, 43133).intern()).toString();

        int lastValue2 = counter + 15;
        lastValue = lastValue2 % 128;
        lastValue2 = lastValue2 % 2;
        return disFmt;
    }

    /**
     * Checks if this distance is valid
     *
     * @return {@code true} if the distance is valid; {@code false} otherwise
     */
    public final boolean isValid() {

        int lastValue1 = lastValue + 103;
        counter = lastValue1 % 128;
        if (lastValue1 % 2 != 0) {
            if (inMeters <= 0) {
                return false;
            }
        } else {
            int meters = inMeters;
            int length = ((Object[]) null).length;
            if (meters <= 0) {
                return false;
            }
        }
        // TextUtils.isEmpty is true for null or empty text, so 500 m with null text is still
        // invalid.
        if (!TextUtils.isEmpty(humanReadable)) {
            int lastValue2 = lastValue + 55;
            counter = lastValue2 % 128;
            lastValue2 = lastValue2 % 2;
            return true;
        }
        return false;
    }

    /**
     * Returns a string as long as cArr; each char is cArr[i] XORed with xorKey's low 16 bits, then
     * with i * number, cut to a char.
     */
    private static String decrypt(char[] cArr, int number) {
        int i2 = lastValue + 101;
        counter = i2 % 128;
        int i3 = i2 % 2;
        char[] cArr2 = new char[cArr.length];
        int i4 = 0;
        // The char comparison holds exactly while i4 < cArr.length, so each index is visited once.
        while ((i4 < cArr.length ? '.' : 'P') == '.') {
            int i5 = counter + 7;
            lastValue = i5 % 128;
            int i6 = i5 % 2;
            cArr2[i4] = (char) ((i4 * number) ^ ((char) (cArr[i4] ^ xorKey)));
            i4++;
        }
        return new String(cArr2);
    }
}
