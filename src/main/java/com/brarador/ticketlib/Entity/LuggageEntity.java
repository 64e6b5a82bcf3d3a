package com.brarador.ticketlib.Entity;

import app.ui.CharCipher;
import app.ui.StringUtils;
import app.ui.CharCipher;
import app.ui.StringUtils;
import app.ui.TicketUtils;
import com.google.gson.annotations.SerializedName;

public class LuggageEntity {
    private static char cipherKey = '\u0002';
    private static char[] alphabet = {};
    @SerializedName("airlineCode")
    public String airlineCode;
    @SerializedName("airlineName")
    public String airlineName;
    @SerializedName("code")
    public String code;
    @SerializedName("amount")
    public String amount;
    @SerializedName("name")
    public String name;

    public String getAmount() {
        return (!StringUtils.isEmpty(amount)) ? TicketUtils.formatAmount(amount) + decode((byte) 14, new char[]{}, 2).intern() : decode((byte) 110, new char[]{}, 3).intern();
    }

    @SerializedName("luggageId")
    public String luggageId;

    @SerializedName("quantity")
    public String quantity;

    @SerializedName("nameEn")
    public String nameEn;

    // Decodes char pairs through the cipher grid; equal pairs and an odd last char are only shifted.
    private static String decode(byte offset, char[] input, int length) {
        char[] table = alphabet;
        char key = cipherKey;
        char[] output = new char[length];
        if (length % 2 != 0) {
            length--;
            output[length] = (char) (input[length] - offset);
        }
        if (length > 1) {
            for (int n = 0; n < length; n += 2) {
                char first = input[n];
                char second = input[n + 1];
                if (first == second) {
                    output[n] = (char) (first - offset);
                    output[n + 1] = (char) (second - offset);
                } else {
                    int firstRow = CharCipher.row(first, key);
                    int firstColumn = CharCipher.column(first, key);
                    int secondRow = CharCipher.row(second, key);
                    int secondColumn = CharCipher.column(second, key);
                    if (firstColumn == secondColumn) {
                        int shiftedFirstRow = CharCipher.shift(firstRow, key);
                        int shiftedSecondRow = CharCipher.shift(secondRow, key);
                        output[n] = table[CharCipher.cellIndex(shiftedFirstRow, firstColumn, key)];
                        output[n + 1] = table[CharCipher.cellIndex(shiftedSecondRow, secondColumn, key)];
                    } else if (firstRow != secondRow) {
                        output[n] = table[CharCipher.cellIndex(firstRow, secondColumn, key)];
                        output[n + 1] = table[CharCipher.cellIndex(secondRow, firstColumn, key)];
                    } else {
                        int shiftedFirstColumn = CharCipher.shift(firstColumn, key);
                        int shiftedSecondColumn = CharCipher.shift(secondColumn, key);
                        output[n] = table[CharCipher.cellIndex(firstRow, shiftedFirstColumn, key)];
                        output[n + 1] = table[CharCipher.cellIndex(secondRow, shiftedSecondColumn, key)];
                    }
                }
            }
        }
        return new String(output);
    }
}
