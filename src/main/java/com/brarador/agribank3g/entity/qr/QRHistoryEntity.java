/*
 * Holds one QR payment history record whose fields Gson maps by the JSON keys in their
 * annotations, and is created through the nested Builder because the constructor is private. The
 * Builder writes straight into a single instance it creates up front, and build hands that same
 * instance back. Getters return stored values unchanged, except getAmount, which passes the stored
 * amount through AppUtils and appends a string produced by the private decryptString helper.
 */
package com.brarador.agribank3g.entity.qr;

import java.util.List;

import app.ui.AppUtils;
import com.google.gson.annotations.SerializedName;

/**
 * Entity thanh toán qr
 */
public class QRHistoryEntity {

    @SerializedName("paymentCode")
    private String paymentCode;

    @SerializedName("account")
    private String account;

    @SerializedName("items")
    private List<QRMerchantEntity.QRItem> items;

    @SerializedName("title")
    private String title;

    @SerializedName("amountOrig")
    private String amountOrig;

    @SerializedName("amount")
    private String amount;

    @SerializedName("date")
    private String date;

    @SerializedName("qRCustomer")
    private String qRCustomer;

    @SerializedName("address")
    private String address;

    /**
     * Address is the only field the Builder cannot set, so it is filled here or by Gson.
     */
    public void setAddress(String address) {
        this.address = address;
    }
    public String getAddress() {
        return address;
    }

    public String getPaymentCode() {
        return paymentCode;
    }

    public List<QRMerchantEntity.QRItem> getItems() {
        return items;
    }

    public String getAccount() {
        return account;
    }

    public String getTitle() {
        return title;
    }

    public String getAmountOrig() {
        return amountOrig;
    }

    /**
     * Returns a derived string, not the raw value stored by setAmount or the Builder; the result
     * of AppUtils.getInstance is unused.
     */
    public String getAmount() {
        AppUtils.getInstance();
        return AppUtils.stripAndJoin(amount,AppUtils.decryptString(1,2374,'\0').intern())+
                decryptString(new char[]{},true,4,248,4).intern();
    }

    public String getDate() {
        return date;
    }

    public String getQRCustomer() {
        return qRCustomer;
    }

    private QRHistoryEntity() {}

    public void setPaymentCode(String paymentCode) {
        this.paymentCode = paymentCode;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * Subtracted from every shifted char in decryptString; it is static and not final, so changing
     * it alters every later result.
     */
    private static int charOffset = 182;

    // Shifts every char, rotates the result by n3 positions and reverses it when b is set.
    private static String decryptString(final char[] array, final boolean b, final int n, final int n2, final int n3) {
        // Only the first n chars of array are read, so array must hold at least n of them; char
        // arithmetic wraps modulo 65536.
        char[] array2 = new char[n];
        for (int i = 0; i < n; ++i) {
            array2[i] = (char)(array[i] + n2);
            array2[i] = (char)(array2[i] - QRHistoryEntity.charOffset);
        }
        // This is a left rotation: with n = 4 and n3 = 1, "abcd" becomes "bcda"; n3 must not
        // exceed n.
        if (n3 > 0) {
            final char[] array3 = new char[n];
            System.arraycopy(array2, 0, array3, 0, n);
            System.arraycopy(array3, 0, array2, n - n3, n3);
            System.arraycopy(array3, n3, array2, 0, n - n3);
        }
        if (true == b) {
            final char[] array4 = new char[n];
            for (int j = 0; j < n; ++j) {
                array4[j] = array2[n - j - 1];
            }
            array2 = array4;
        }
        final String str = new String(array2);
        return str;
    }

    public static class Builder {
        /**
         * Every setter and build share this one instance, so calls after build still change the
         * returned object, and repeated builds return the same object.
         */
        QRHistoryEntity qr = new QRHistoryEntity();

        public Builder setPaymentCode(String paymentCode) {
            qr.paymentCode = paymentCode;
            return this;
        }

        public Builder setItems(List<QRMerchantEntity.QRItem> items) {
            qr.items = items;
            return this;
        }

        public Builder setAccount(String account) {
            qr.account = account;
            return this;
        }

        public Builder setTitle(String title) {
            qr.title = title;
            return this;
        }

        public Builder setAmountOrig(String amountOrig) {
            qr.amountOrig = amountOrig;
            return this;
        }

        public Builder setAmount(String amount) {
            qr.amount = amount;
            return this;
        }

        public Builder setDate(String date) {
            qr.date = date;
            return this;
        }

        public Builder setQRCustomer(String qRCustomer) {
            qr.qRCustomer = qRCustomer;
            return this;
        }

        public QRHistoryEntity build() {
            return qr;
        }
    }
}
