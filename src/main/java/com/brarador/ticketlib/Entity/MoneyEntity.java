/*
 * Holds an amount string with a currency code, defaulting the code to a string decoded at run
 * time. getText formats the amount through TicketUtils, appends a decoded separator and then the
 * currency code.
 */
package com.brarador.ticketlib.Entity;

import app.ui.BlockCipher;
import app.ui.BlockCipher;
import app.ui.TicketUtils;
import com.google.gson.annotations.SerializedName;

public class MoneyEntity {
    private static int[] cipherKey = {};
    @SerializedName("value")
    private String value;
    /**
     * The initializer runs before either constructor body, so the two-argument constructor
     * overwrites this default.
     */
    @SerializedName("ccy")
    private String ccy = decode(new int[]{-1227746398, 1345433450}, 1).intern();

    public MoneyEntity(String value) {
        this.value = value;
    }

    public MoneyEntity(String value, String ccy) {
        this.value = value;
        this.ccy = ccy;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getCcy() {
        return ccy;
    }

    public void setCcy(String ccy) {
        this.ccy = ccy;
    }

    public String getText() {
        String text = TicketUtils.formatAmount(this.getValue()) + decode(new int[]{2128988707, 572020696}, 1).intern() + this.getCcy();
        return text;
    }

    // Each int pair holds four chars that are run through the block cipher; the result is cut to length.
    private static String decode(int[] input, int length) {
        char[] block = new char[4];
        char[] output = new char[input.length << 1];
        // Works on a copy, so the static key array is left as it is whatever transform does to its
        // argument.
        int[] key = (int[]) cipherKey.clone();
        // Input length must be even. Each int pair yields four chars from the high and low 16
        // bits, so two ints give four chars and a length of 1 keeps only the first.
        for (int n = 0; n < input.length; n += 2) {
            block[0] = (char) (input[n] >> 16);
            block[1] = (char) input[n];
            block[2] = (char) (input[n + 1] >> 16);
            block[3] = (char) input[n + 1];
            BlockCipher.transform(block, key, false);
            int position = n << 1;
            output[position] = block[0];
            output[position + 1] = block[1];
            output[position + 2] = block[2];
            output[position + 3] = block[3];
        }
        return new String(output, 0, length);
    }
}
