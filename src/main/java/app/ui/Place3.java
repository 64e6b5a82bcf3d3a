/*
 * Gson model of a place from a places reply, with a list position and a LatLng field alongside the
 * JSON data. formatDistance turns the distance string into display text. It gets a threshold, a
 * suffix and a number pattern from the static decode helper, which maps array elements through a
 * static character table. Both methods rewrite the shared static counters on every call.
 */
package app.ui;

import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import com.google.gson.annotations.SerializedName;

public class Place3 {
    /**
     * Subtracted from every character looked up in the table by decode.
     */
    private static int shift = 123;
    // seqState stays even and seq odd, so the branches that divide by zero
    // or skip the first character are never taken.
    private static int seq = 1;
    private static int seqState;
    private static char[] charTable = {};
    /**
     * These flags choose which array decode reads: bytes when decodeBytes is set, else chars when
     * decodeChars is set, else ints.
     */
    private static boolean decodeBytes = true;
    private static boolean decodeChars = true;

    @SerializedName("rep_photo")
    public String repPhoto;
    @SerializedName("thumb_photo")
    public String thumbPhoto;
    @SerializedName("photos")
    public ArrayList<String> photos;
    @SerializedName("address")
    public String address;
    @SerializedName("latitude")
    public String latitude;
    @SerializedName("longitude")
    public String longitude;
    @SerializedName("name")
    public String name;
    @SerializedName("distance")
    public String distance;
    @SerializedName("phone")
    public ArrayList<String> phones;
    @SerializedName("open_time")
    public OpeningHours openTime;
    @SerializedName("rating_avg")
    public String ratingAvg;
    @SerializedName("types")
    public ArrayList<String> types;
    @SerializedName("tags")
    public ArrayList<String> tags;
    @SerializedName("reviews")
    public ArrayList<Object> reviews;
    /**
     * Defaults to 0 through the constructor, and Gson overwrites it when the reply has a position
     * key.
     */
    @SerializedName("position")
    public int position;
    /**
     * Has no annotation, so Gson matches it by the field name location.
     */
    public LatLng location;

    public Place3() {
        this.position = 0;
    }

    public class OpeningHours {
        @SerializedName("to")
        public String to;
        @SerializedName("from")
        public String from;

        public OpeningHours() {
        }
    }

    /**
     * Returns display text for the distance. The value is rounded to a whole number and compared
     * with a threshold. At or above the threshold it is divided by the threshold and given one
     * suffix; below it, the value is kept as is and given the other suffix. The number is then
     * formatted with a decoded pattern.
     */
    public final String formatDistance() {
        int counter = seq + 51;
        seqState = counter % 128;
        if (counter % 2 != 0) {
            TextUtils.isEmpty(this.distance);
            int trap = 50 / 0;
        }
        // TextUtils.isEmpty is true for both null and "", so a missing distance returns an empty
        // string before any parsing.
        if (TextUtils.isEmpty(this.distance)) {
            counter = seq + 117;
            seqState = counter % 128;
            counter = seqState + 53;
            seq = counter % 128;
            return "";
        }
        // Rounds half up to scale 0; for example "1234.5" becomes 1235. A non-numeric distance
        // makes the BigDecimal constructor throw NumberFormatException.
        BigDecimal big = new BigDecimal(this.distance).setScale(0, RoundingMode.HALF_UP);
        BigDecimal small = new BigDecimal(decode(127, null, null, new byte[]{}).intern());
        Double value;
        String rawSuffix;
        if (big.compareTo(small) >= 0) {
            // divide(divisor, 4) keeps the dividend's scale of 0 and rounds HALF_UP, so the
            // quotient is a whole number; for example 2.5 becomes 3.
            value = big.divide(small, 4).doubleValue();
            rawSuffix = decode(127, null, null, new byte[]{});
        } else {
            seqState = (seq + 79) % 128;
            value = big.doubleValue();
            rawSuffix = decode(127, null, null, new byte[]{});
        }

        String suffix = rawSuffix.intern();
        // Formats the chosen value with the decoded pattern and appends the suffix picked by the
        // branch above.
        DecimalFormat decimalFormat = new DecimalFormat(decode(127, null, null, new byte[]{}).intern());
        return new StringBuilder().append(decimalFormat.format(value)).append(suffix).toString();
    }

    // Builds a string from the character table, reading the input backwards.
    public static String decode(int offset, char[] chars, int[] ints, byte[] bytes) {
        // Output position i takes the input element at length - 1 - i. The byte path looks up
        // table[element + offset], and the char and int paths look up table[element - offset];
        // shift is then subtracted from each looked-up character. The result has the input's
        // length, and an index outside the table throws ArrayIndexOutOfBoundsException.
        char[] table = Place3.charTable;
        int charShift = Place3.shift;
        int index = 0;
        if (Place3.decodeBytes) {
            int counter = seq + 25;
            seqState = counter % 128;
            int length = bytes.length;
            char[] result = new char[length];
            if (counter % 2 != 0) {
                index = 1;
            }
            for (; index < length; index++) {
                seqState = (seq + 93) % 128;
                result[index] = (char) (table[bytes[length - 1 - index] + offset] - charShift);
            }
            return new String(result);
        }
        // Reached only when decodeBytes is false, and chars is then dereferenced, so it must be
        // non-null.
        if (Place3.decodeChars) {
            seqState = (seq + 31) % 128;
            int length = chars.length;
            char[] result = new char[length];
            while (index < length) {
                result[index] = (char) (table[chars[length - 1 - index] - offset] - charShift);
                index++;
                seqState = (seq + 123) % 128;
            }
            return new String(result);
        }
        // Reached only when both flags are false; ints is mapped with the same backward rule as
        // chars.
        int length = ints.length;
        char[] result = new char[length];
        for (; index < length; index++) {
            result[index] = (char) (table[ints[length - 1 - index] - offset] - charShift);
        }
        return new String(result);
    }
}
