/*
 * Place with a name, address and coordinates, built by Gson or by PlaceRecord.toPlace, with
 * helpers that make a short label for display. shortAddress splits the address on a decoded
 * separator, drops blank pieces and joins at most the first three. displayName trims the name the
 * same way, or falls back to shortAddress. The static counter and state fields are shared by every
 * instance and change as a side effect of most calls.
 */
package app.ui;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import com.google.gson.annotations.SerializedName;

public class Place2 {
    /**
     * Key that decryptString passes to StringDecoder7.decode and mixes into each decoded char.
     */
    private static long seed = 3071912636209777741L;
    // Flow counters updated as a side effect of most methods.
    private static int counter = 1;
    private static int state = 0;
    @SerializedName("createdAt")
    public long createdAt;
    @SerializedName("score")
    public int score;
    /**
     * The default is -1, so isTypeZero and isTypeOne both return false until a type is set.
     */
    @SerializedName("type")
    public int type = -1;
    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("customName")
    public String customName;
    @SerializedName("count")
    public int count;
    @SerializedName("description")
    public String description;
    @SerializedName("address")
    public String address;
    @SerializedName("latitude")
    public double latitude;
    @SerializedName("longitude")
    public double longitude;
    @SerializedName("vnpayId")
    public String vnpayId;

    /**
     * Sets only the label and position fields. id, vnpayId and type keep their defaults until the
     * caller assigns them, as PlaceRecord.toPlace does for both ids.
     */
    public Place2(String name, String address, double latitude, double longitude) {
        this.name = name;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Returns name when the address is null or empty, and the raw address when fewer than two
     * non-blank pieces remain. Otherwise it returns the first two or three pieces joined by the
     * separator.
     */
    public final String shortAddress() {
        counter = (state + 105) % 128;
        if (!TextUtils.isEmpty(this.address)) {
            counter = (state + 55) % 128;
            // String.split reads the decoded separator as a regular expression.
            String[] nonBlankParts = nonBlankParts(this.address.split(decryptString(new char[]{}, 1).intern()));
            if (nonBlankParts.length < 2) {
                counter = (state + 85) % 128;
                String str = this.address;
                if (counter % 2 == 0) {
                    ((Object) null).hashCode();
                }
                counter = (state + 95) % 128;
                if (counter % 2 == 0) {
                    ((Object) null).hashCode();
                }
                return str;
            }
            String str2 = nonBlankParts[0] + decryptString(new char[]{}, 1).intern() + nonBlankParts[1];
            // Pieces after the third are dropped. For example, pieces [a, b, c, d] give a + sep +
            // b + sep + c.
            if (nonBlankParts.length > 2) {
                str2 = str2 + decryptString(new char[]{}, 1).intern() + nonBlankParts[2];
                counter = (state + 81) % 128;
                int i = counter % 2;
            }
            return str2;
        }
        return this.name;
    }

    /**
     * Uses the name, trimmed to three pieces, only when it contains the separator. Otherwise it
     * falls through to shortAddress.
     */
    public final String displayName() {
        counter = (state + 29) % 128;
        boolean empty = TextUtils.isEmpty(this.name);
        if (!empty && this.name.contains(decryptString(new char[]{}, 1).intern())) {
            String[] split = this.name.split(decryptString(new char[]{}, 1).intern());
            // split removes trailing empty strings, so a name that ends in the separator can leave
            // one piece and fall to the next check. Empty pieces elsewhere are kept here, unlike
            // in shortAddress.
            if (split.length > 1) {
                String str = split[0] + decryptString(new char[]{}, 1).intern() + split[1];
                if (split.length > 2) {
                    str = str + decryptString(new char[]{}, 1).intern() + split[2];
                    counter = (state + 95) % 128;
                    int i = counter % 2;
                }
                return str;
            }
        }
        if (!TextUtils.isEmpty(this.name) && this.name.contains(decryptString(new char[]{}, 1).intern())) {
            counter = (state + 17) % 128;
            return this.name;
        }
        // A name without the separator is never returned directly here. shortAddress gives it back
        // only when the address is empty.
        return shortAddress();
    }

    // Drops null, empty and blank entries.
    private static String[] nonBlankParts(String[] strArr) {
        // Null and zero-length arrays are returned as they came, without making a new array.
        if (strArr == null) {
            return strArr;
        }
        counter = (state + 107) % 128;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
        }
        if (strArr.length == 0) {
            return strArr;
        }
        // Surviving entries keep their original order and are not trimmed.
        List<String> arrayList = new ArrayList<>();
        for (String str : strArr) {
            state = (counter + 97) % 128;
            if (state % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            if (TextUtils.isEmpty(str)) {
                continue;
            }
            if (!str.trim().isEmpty()) {
                counter = (state + 29) % 128;
                arrayList.add(str);
            }
        }
        String[] result = arrayList.toArray(new String[arrayList.size()]);
        state = (counter + 27) % 128;
        return result;
    }

    /**
     * Returns true only when both latitude and longitude are nonzero. A point exactly on the
     * equator or the prime meridian therefore counts as having no coordinates, just like the unset
     * default of 0.0.
     */
    public final boolean hasCoordinates() {
        boolean z = true;
        if (this.latitude != 0.0d) {
            counter = (state + 21) % 128;
            if (this.longitude != 0.0d) {
                state = (counter + 125) % 128;
            } else {
                z = false;
            }
        } else {
            z = false;
        }
        state = (counter + 7) % 128;
        if (state % 2 != 0) {
            int i = 82 / 0;
        }
        return z;
    }

    /**
     * Returns true only for type 0, so the default of -1 gives false.
     */
    public final boolean isTypeZero() {
        counter = (state + 107) % 128;
        boolean z;
        if (this.type == 0) {
            counter = (state + 111) % 128;
            z = true;
        } else {
            z = false;
        }
        counter = (state + 83) % 128;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
        }
        return z;
    }

    /**
     * Returns true only for type 1, so the default of -1 gives false.
     */
    public final boolean isTypeOne() {
        counter = (state + 103) % 128;
        boolean z = false;
        if (this.type == 1) {
            z = true;
        } else {
            state = (counter + 27) % 128;
        }
        counter = (state + 67) % 128;
        return z;
    }

    // Decodes an obfuscated string constant.
    public static String decryptString(char[] chars, int length) {
        // Every loop pass takes the same branch because state does not change inside the loop. The
        // new counter equals the entry counter plus 120 mod 128, so it has the same parity: for
        // example, counter 1 gives state 20 and then counter 121, which is odd, so each char takes
        // the XOR step.
        state = (counter + 19) % 128;
        char[] decoded = StringDecoder7.decode(seed, chars, length);
        int index = 4;
        while (index < decoded.length) {
            counter = (state + 101) % 128;
            if (counter % 2 != 0) {
                decoded[index] = (char) (int) (decoded[index] ^ decoded[index % 4] ^ (index - 4) * seed);
                index++;
            } else {
                decoded[index] = (char) (int) ((decoded[index] | decoded[index * 2]) - (index / 4) % seed);
                index += 66;
            }
        }
        // The decoded array must hold at least four chars. These four feed the XOR step through
        // index % 4 and are left out of the returned string.
        return new String(decoded, 4, decoded.length - 4);
    }
}
