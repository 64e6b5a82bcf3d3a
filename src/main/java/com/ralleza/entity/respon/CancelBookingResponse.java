package com.ralleza.entity.respon;

import java.util.List;

import app.ui.CharCipher;
import com.google.gson.annotations.SerializedName;

public class CancelBookingResponse {

    @SerializedName("tripiAmountVND")
    private double amountVnd;
    @SerializedName("dateTo")
    private String dateTo;
    @SerializedName("id")
    private int id;
    @SerializedName("hotelBookingId")
    private int hotelBookingId;
    @SerializedName("dateFrom")
    private String dateFrom;
    @SerializedName("title")
    private String title;
    @SerializedName("message")
    private String message;
    @SerializedName("possibleCancel")
    private boolean possibleCancel;

    @SerializedName("cancellationPolicies")
    private List<String> cancellationPolicies;

    public List<String> getCancellationPolicies() {
        return cancellationPolicies;
    }

    public void setCancellationPolicies(List<String> cancellationPolicies) {
        this.cancellationPolicies = cancellationPolicies;
    }

    public void setAmountVnd(double amountVnd) {
        this.amountVnd = amountVnd;
    }

    public void setHotelBookingId(int hotelBookingId) {
        this.hotelBookingId = hotelBookingId;
    }

    public void setDateFrom(String dateFrom) {
        this.dateFrom = dateFrom;
    }

    public void setPossibleCancel(boolean possibleCancel) {
        this.possibleCancel = possibleCancel;
    }

    public String getDateFrom() {
        return dateFrom;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setDateTo(String dateTo) {
        this.dateTo = dateTo;
    }

    public String getDateTo() {
        return dateTo;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getHotelBookingId() {
        return hotelBookingId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public double getAmountVnd() {
        return amountVnd;
    }

    public boolean isPossibleCancel() {
        return possibleCancel;
    }

    private static char[] decryptTable = {};
    private static char decryptKey = '\u0006';

    private static String decrypt(byte shift, char[] chars, int length) {
        char[] table = decryptTable;
        char key = decryptKey;
        char[] result = new char[length];

        if (length % 2 != 0) {
            length--;
            result[length] = (char) (chars[length] - shift);
        }

        if (length > 1) {
            // Characters are decoded in pairs
            for (int i = 0; i < length; i += 2) {
                char first = chars[i];
                char second = chars[i + 1];

                if (first == second) {
                    result[i] = (char) (first - shift);
                    result[i + 1] = (char) (second - shift);
                    continue;
                }

                int row1 = CharCipher.row(first, key);
                int col1 = CharCipher.column(first, key);
                int row2 = CharCipher.row(second, key);
                int col2 = CharCipher.column(second, key);

                if (col1 == col2) {
                    int c1 = CharCipher.unmap(row1, key);
                    int c2 = CharCipher.unmap(row2, key);
                    int r1 = CharCipher.unmapWith(c1, col1, key);
                    int r2 = CharCipher.unmapWith(c2, col2, key);
                    result[i] = table[r1];
                    result[i + 1] = table[r2];
                } else if (row1 == row2) {
                    int j = CharCipher.unmap(col1, key);
                    int k = CharCipher.unmap(col2, key);
                    int r1 = CharCipher.unmapWith(row1, j, key);
                    int r2 = CharCipher.unmapWith(row2, k, key);
                    result[i] = table[r1];
                    result[i + 1] = table[r2];
                } else {
                    int r1 = CharCipher.unmapWith(row1, col2, key);
                    int r2 = CharCipher.unmapWith(row2, col1, key);
                    result[i] = table[r1];
                    result[i + 1] = table[r2];
                }
            }
        }
        return new String(result);
    }


    @Override
    public String toString() {
        String s = decrypt((byte) 84, new char[]{}, 34).intern() + amountVnd + '\''
                + decrypt((byte) 113, new char[]{}, 11).intern() + dateTo + '\''
                + decrypt((byte) 7, new char[]{}, 7).intern() + id + '\''
                + decrypt((byte) 0, new char[]{}, 19).intern() + hotelBookingId + '\''
                + decrypt((byte) 38, new char[]{}, 13).intern() + dateFrom + '\''
                + decrypt((byte) 59, new char[]{}, 10).intern() + title + '\''
                + decrypt((byte) 15, new char[]{}, 12).intern() + message + '\''
                + decrypt((byte) 20, new char[]{}, 19).intern() + possibleCancel + '\''
                + decrypt((byte) 22, new char[]{}, 1).intern();
        return s;
    }
}
