/*
 * Gson model for one category. getLocalizedValue returns enValue or value depending on the
 * language code held by BookingRequest's singleton. The private decryptString turns a char array
 * into a string through StringDecoder4 and the static decodeKey. The static counters decodeCounter
 * and decodeIndex change on every call to either method.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class CategoryInfo {
    private static int decodeCounter = 1;
    private static int decodeIndex = 0;
    private static long decodeKey = 3926405169638381206L;

    @SerializedName("code")
    public String code;

    @SerializedName("createdAt")
    public Object createdAt;

    @SerializedName("description")
    public String description;

    @SerializedName("enValue")
    public String enValue;

    @SerializedName("value")
    public String value;

    @SerializedName("order")
    public int order;

    @SerializedName("star")
    public int star;

    @SerializedName("type")
    public int type;

    @SerializedName("active")
    public boolean active;

    @SerializedName("id")
    public String id;

    @SerializedName("updatedAt")
    public Object updatedAt;

    public CategoryInfo() {
    }

    /**
     * Reads BookingRequest.getInstance().languageCode and uses a decoded default when it is null.
     * It returns enValue only when the current code equals the decoded expected code, with both
     * lowercased so case does not matter. Any other code gives value.
     */
    public final String getLocalizedValue() {
        String languageCode = BookingRequest.getInstance().languageCode;
        if (languageCode == null) {
            int i = decodeCounter + 65;
            decodeIndex = i % 128;
            languageCode = (i % 2 != 0 ? BookingRequest.decodeTableString(89, null, null, new byte[]{-122, -96})
                    : BookingRequest.decodeTableString(127, null, null, new byte[]{-122, -96})).intern();
        }
        if (languageCode == null) {
            return this.value;
        }
        String expectedCode = decryptString(new char[]{}, 0).intern().toLowerCase();
        String currentCode = BookingRequest.getInstance().languageCode;
        if (currentCode == null) {
            int i = decodeIndex + 47;
            decodeCounter = i % 128;
            currentCode = (i % 2 == 0 ? BookingRequest.decodeTableString(3, null, null, new byte[]{-122, -96})
                    : BookingRequest.decodeTableString(127, null, null, new byte[]{-122, -96})).intern();
        }
        if (expectedCode.equals(currentCode.toLowerCase())) {
            return this.enValue;
        }
        return this.value;
    }

    /**
     * Runs StringDecoder4.decodeWith with decodeKey, then rewrites the chars from index 4 on by
     * mixing each with an earlier char and decodeKey. The parity of the shared counter picks the
     * mixing rule at each step, so the result depends on static state. The first four chars are
     * dropped, so the decoded array needs at least four, or new String throws.
     */
    private static String decryptString(char[] data, int seed) {
        int start = decodeIndex + 27;
        decodeCounter = start % 128;
        char[] data_2 = StringDecoder4.decodeWith(decodeKey, data, seed);
        int i2 = 4;
        while (i2 < data_2.length) {
            int step = decodeCounter + 47;
            decodeIndex = step % 128;
            if (step % 2 != 0) {
                long combined = data_2[i2] | data_2[i2 - 4];
                long shifted = i2 >> 4;
                data_2[i2] = (char) (int) (combined + (shifted + decodeKey));
                i2 += 49;
                continue;
            }
            // In this step the char is XORed with one of the first four chars (index i2 % 4) and
            // with (i2 - 4) times decodeKey. The char cast keeps the low 16 bits.
            data_2[i2] = (char) (int) (data_2[i2] ^ data_2[i2 % 4] ^ (i2 - 4) * decodeKey);
            i2++;
        }
        return new String(data_2, 4, data_2.length - 4);
    }
}
