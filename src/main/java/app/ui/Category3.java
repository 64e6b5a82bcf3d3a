/*
 * Models one category entry read by Gson, with each public field bound to the JSON key in its
 * SerializedName, and chooses its display text. getLocalizedValue takes the vehicle type from the
 * BookingRequest singleton and, when it is null, substitutes a string from
 * BookingRequest.decodeTableString. It lowercases that type and compares it with the lowercased
 * output of decodeName, returning enValue on a match and value otherwise. The static counters are
 * stepped modulo 128 along these paths, and their parity picks between alternative decoding
 * arguments.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class Category3 {
    /**
     * Step counters shared by every instance and by decodeName; each update adds a constant and
     * keeps the result in 0 to 127 through the modulo.
     */
    private static int counterA = 1;
    private static int counterB;
    /**
     * Seed handed to every GridCipher lookup in decodeName.
     */
    private static char seedChar = 2;
    /**
     * Character table that decodeName indexes with the cell numbers returned by
     * GridCipher.cellIndex.
     */
    private static char[] alphabet = {};
    @SerializedName("active")
    public boolean active;

    /**
     * Returned by getLocalizedValue when the current vehicle type matches the decoded name.
     */
    @SerializedName("enValue")
    public String enValue;

    @SerializedName("code")
    public String code;

    /**
     * Declared as Object so Gson accepts whatever JSON shape arrives, such as a string, a number
     * or a nested object.
     */
    @SerializedName("createdAt")
    public Object createdAt;

    @SerializedName("description")
    public Object description;

    @SerializedName("star")
    public int star;

    @SerializedName("order")
    public int order;

    @SerializedName("type")
    public int type;

    @SerializedName("updatedAt")
    public Object updatedAt;

    /**
     * The JSON key id is stored in itemId.
     */
    @SerializedName("id")
    public String itemId;

    @SerializedName("value")
    public String value;

    public final String getLocalizedValue() {
        String vehicleType = BookingRequest.getInstance().vehicleType;
        if (vehicleType == null) {
            // Parity picks the table argument: with counterA at its initial 1, counter is 100,
            // counterB becomes 100 and the even branch passes 127.
            int counter = counterA + 99;
            counterB = counter % 128;
            vehicleType = (counter % 2 != 0 ? BookingRequest.decodeTableString(86, null, null, new byte[]{-122, -96})
                    : BookingRequest.decodeTableString(127, null, null, new byte[]{-122, -96})).intern();
        }
        // Taken whenever vehicleType is non-null, which holds after the fallback above because
        // intern never yields null.
        if ((vehicleType == null ? 75 : 23) != 75) {
            // Both sides are lowercased, so the match ignores case.
            String decoded = decodeName((byte) 49, new char[]{}, 2).intern().toLowerCase();
            // The singleton is read again and given the same null fallback, so the comparison uses
            // its current vehicle type rather than the local copy above.
            String checkType = BookingRequest.getInstance().vehicleType;
            if ((checkType == null ? 1 : 0) != 0) {
                int counter = counterB + 93;
                counterA = counter % 128;
                if (counter % 2 == 0) {
                    checkType = BookingRequest.decodeTableString(54, null, null, new byte[]{-122, -96}).intern();
                } else {
                    checkType = BookingRequest.decodeTableString(127, null, null, new byte[]{-122, -96}).intern();
                }
            }
            if (decoded.equals(checkType.toLowerCase())) {
                int counter = counterA + 49;
                counterB = counter % 128;
                int remainder = counter % 2;
                return enValue;
            }
            // Any vehicle type that does not match falls back to the default value.
            return this.value;
        }
        int counter = counterA + 99;
        counterB = counter % 128;
        String result;
        if (counter % 2 != 0) {
            result = this.value;
            try {
                ((Category3) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            result = this.value;
        }
        return result;
    }

    // Decodes an obfuscated name two characters at a time using a character grid.
    private static String decodeName(byte shift, char[] encoded, int length) {
        int counter = counterB + 31;
        counterA = counter % 128;
        int remainder = counter % 2;
        char[] alphabetChars = alphabet;
        char seed = seedChar;
        // The output is as long as the requested length, so encoded must hold at least length
        // characters.
        char[] result = new char[length];
        // An odd length decodes its last character alone by subtracting shift and then shrinks
        // length, so the pair loop sees an even count; for length 3, result[2] is encoded[2] minus
        // shift and the loop covers indices 0 and 1.
        if (length % 2 != 0) {
            try {
                int next = counterA + 1;
                counterB = next % 128;
                int nextRemainder = next % 2;
            } catch (Exception e) {
                throw e;
            }
            length--;
            result[length] = (char) (encoded[length] - shift);
            int next2 = counterB + 19;
            counterA = next2 % 128;
            int remainder2 = next2 % 2;
        }
        if ((length > 1 ? 1 : 0) == 1) {
            int next3 = counterB + 105;
            counterA = next3 % 128;
            int remainder3 = next3 % 2;
            for (int index = 0; index < length; index += 2) {
                char first = encoded[index];
                int index2 = index + 1;
                char second = encoded[index2];
                // Distinct characters are decoded through the grid, while an identical pair is
                // only shifted down character by character.
                if ((first == second ? 0 : 1) != 0) {
                    int x1 = GridCipher.columnOf(first, seed);
                    int y1 = GridCipher.rowOf(first, seed);
                    int x2 = GridCipher.columnOf(second, seed);
                    int y2 = GridCipher.rowOf(second, seed);
                    // Same row: each character is replaced by the cell one column further along,
                    // as given by GridCipher.next.
                    if (y1 == y2) {
                        int p1 = GridCipher.next(x1, seed);
                        int p2 = GridCipher.next(x2, seed);
                        int q1 = GridCipher.cellIndex(p1, y1, seed);
                        int q2 = GridCipher.cellIndex(p2, y2, seed);
                        result[index] = alphabetChars[q1];
                        result[index2] = alphabetChars[q2];
                    } else if (x1 == x2) {
                        try {
                            int p1 = GridCipher.next(y1, seed);
                            int p2 = GridCipher.next(y2, seed);
                            int q1 = GridCipher.cellIndex(x1, p1, seed);
                            int q2 = GridCipher.cellIndex(x2, p2, seed);
                            result[index] = alphabetChars[q1];
                            result[index2] = alphabetChars[q2];
                        } catch (Exception e2) {
                            throw e2;
                        }
                    } else {
                        // Different row and column: the two characters swap columns, and each
                        // keeps its own row.
                        int p1 = GridCipher.cellIndex(x1, y2, seed);
                        int p2 = GridCipher.cellIndex(x2, y1, seed);
                        result[index] = alphabetChars[p1];
                        result[index2] = alphabetChars[p2];
                    }
                } else {
                    int next4 = counterA + 87;
                    counterB = next4 % 128;
                    int nextRemainder4 = next4 % 2;
                    result[index] = (char) (first - shift);
                    result[index2] = (char) (second - shift);
                    int next5 = counterB + 81;
                    counterA = next5 % 128;
                    int nextRemainder5 = next5 % 2;
                }
            }
        }
        return new String(result);
    }

    /**
     * Calls Object's identity-based hashCode directly, skipping any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
