/*
 * Gson model for one category entry: value and enValue, order, star, type, code, an active flag
 * and timestamps. It also has a static decryptString that unpacks an int array through
 * BlockCipher.process.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class CategoryData {
    /**
     * decodeCounter and decodeIndex are shared static counters. decryptString writes decodeIndex
     * as a value in 0 to 127 but never reads it here.
     */
    private static int decodeCounter = 0;
    private static int decodeIndex = 1;
    /**
     * Cloned on every call, so BlockCipher.process works on a private copy and the shared table is
     * left as it was.
     */
    private static int[] decodeTable = {};
    @SerializedName("value")
    public String value;
    @SerializedName("enValue")
    public String enValue;
    @SerializedName("order")
    public int order;
    @SerializedName("star")
    public int star;
    @SerializedName("type")
    public int type;
    @SerializedName("description")
    public String description;
    @SerializedName("code")
    public String code;
    @SerializedName("active")
    public boolean active;
    @SerializedName("id")
    public String id;
    @SerializedName("createdAt")
    public Object createdAt;
    @SerializedName("updatedAt")
    public Object updatedAt;

    /**
     * Each pair of ints yields four chars. BlockCipher.process transforms them, passing false, and
     * the four results land at index i*2 onward. For example, ints 2 and 3 fill chars 4 to 7. Only
     * the first length chars become the string. The loop reads encryptedData[i+1], so the array
     * must have an even length.
     */
    public static String decryptString(int[] encryptedData, int length) {
        int start = decodeCounter + 29;
        decodeIndex = start % 128;
        char[] data;
        char[] result;
        int[] key_decode;
        if (start % 2 != 0) {
            data = new char[4];
            result = new char[encryptedData.length << 1];
            key_decode = (int[]) decodeTable.clone();
        } else {
            data = new char[2];
            result = new char[encryptedData.length % 1];
            key_decode = (int[]) decodeTable.clone();
        }
        int next = decodeCounter + 29;
        decodeIndex = next % 128;
        for (int i = 0; i < encryptedData.length; i += 2) {
            int step = decodeCounter + 95;
            decodeIndex = step % 128;
            // Splits each 32-bit int into its upper and lower 16 bits; the char cast keeps only
            // the low 16 bits of each part.
            data[0] = (char) (encryptedData[i] >> 16);
            data[1] = (char) encryptedData[i];
            int i3 = i + 1;
            data[2] = (char) (encryptedData[i3] >> 16);
            data[3] = (char) encryptedData[i3];
            BlockCipher.process(data, key_decode, false);
            int offset = i << 1;
            result[offset] = data[0];
            result[offset + 1] = data[1];
            result[offset + 2] = data[2];
            result[offset + 3] = data[3];
        }
        return new String(result, 0, length);
    }

    public CategoryData() {
    }
}
