/*
 * Gson model for a followed share, with change, percent, price, symbol, colour type and volume
 * strings. changeStatus is private and starts from the result of decrypt, which Gson replaces when
 * the JSON has that key. decrypt splits each int into its high and low 16 bits, runs four chars at
 * a time through BlockCipher.decryptBlock with a copy of keyTable, and keeps the first len chars.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TradeShare {
    private static int counter = 0;
    private static int key = 1;
    private static int[] keyTable = {};
    @Expose
    @SerializedName("change")
    public String change;
    @Expose
    @SerializedName("changeStatus")
    private String changeStatus = decrypt(new int[]{368607752, 1618740364}, 1).intern();

    // Decodes an obfuscated string constant, two ints (four chars) per block.
    private static String decrypt(int[] input, int len) {
        int counter1 = counter + 39;
        key = counter1 % 128;
        char[] buffer;
        char[] result;
        int[] keyBuf;
        int index;
        if ((counter1 % 2 == 0 ? 'H' : '$') != '$') {
            result = new char[2];
            buffer = new char[input.length + 1];
            // The clone keeps changes made by decryptBlock out of the static keyTable.
            keyBuf = keyTable.clone();
            index = 1;
        } else {
            result = new char[4];
            buffer = new char[input.length << 1];
            keyBuf = keyTable.clone();
            index = 0;
        }
        // Ints are taken in pairs, so input[index + 1] must exist for each index the loop reaches.
        while ((index < input.length ? (char) 27 : (char) 'B') == 27) {
            int counter2 = key + 67;
            counter = counter2 % 128;
            int flag = counter2 % 2;
            // Each int gives its high then low half: 0x00010002 yields chars 1 and 2.
            result[0] = (char) (input[index] >> 16);
            result[1] = (char) input[index];
            result[2] = (char) (input[index + 1] >> 16);
            result[3] = (char) input[index + 1];
            BlockCipher.decryptBlock(result, keyBuf, false);
            // Each int yields two chars, so the output offset is index doubled: index 2 writes
            // from buffer[4].
            int base = index << 1;
            buffer[base] = result[0];
            buffer[base + 1] = result[1];
            buffer[base + 2] = result[2];
            buffer[base + 3] = result[3];
            index += 2;
        }
        // Only the first len chars are kept; any further block output is dropped.
        return new String(buffer, 0, len);
    }

    @Expose
    @SerializedName("percent")
    public String percent;

    @Expose
    @SerializedName("price")
    public String price;

    @Expose
    @SerializedName("symbol")
    public String symbol;

    @Expose
    @SerializedName("typeColor")
    public String typeColor;

    @Expose
    @SerializedName("volume")
    public String volume;
}
