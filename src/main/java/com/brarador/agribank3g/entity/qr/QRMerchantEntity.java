/*
 * Carries a merchant QR order on top of the inherited QR code type: order, partner, POS, product
 * and table identifiers, the raw data, quantity, state, counter, note and a set of flags, each
 * mapped from the key in its annotation. Most fields are read-only; quantity, state, counter,
 * note, removed and origData have setters, so a caller can edit an order entry in place. The
 * nested QRItem is a smaller record of one item's raw data, info text, note and quantity.
 */
package com.brarador.agribank3g.entity.qr;

import com.google.gson.annotations.SerializedName;

public class QRMerchantEntity extends app.ui.EmvQrCode {
    @SerializedName("orderId")
    private String orderId;
    /**
     * One of two string fields with a setter, the other being note, so the raw data can be
     * replaced after mapping.
     */
    @SerializedName("origData")
    private String origData;
    @SerializedName("partnerCode")
    private String partnerCode;
    @SerializedName("paymentType")
    private String paymentType;
    @SerializedName("posId")
    private String posId;
    @SerializedName("productId")
    private String productId;
    @SerializedName("tableID")
    private String tableID;
    /**
     * A primitive int, so it reads 0 until set; setQuantity stores any int as given, negatives
     * included, since no check is made.
     */
    @SerializedName("quantity")
    private int quantity;
    @SerializedName("state")
    private int state;
    /**
     * Written through setCounter but has no reader in this class.
     */
    @SerializedName("counter")
    private int counter;
    @SerializedName("note")
    private String note;
    /**
     * False on a new instance; only setRemoved changes it here, and the object itself stays as it
     * is.
     */
    @SerializedName("removed")
    private boolean removed;
    @SerializedName("beautyTermPayment")
    private String beautyTermPayment;
    @SerializedName("comparePaymentType")
    private String comparePaymentType;
    @SerializedName("firstCardField")
    private String firstCardField;
    /**
     * Kept as a String, so any arithmetic on the total needs parsing by the caller.
     */
    @SerializedName("totalAmount")
    private String totalAmount;
    @SerializedName("newQR")
    private boolean newQR;
    /**
     * These flag keys are capitalised exactly as in their annotations, and their getters use the
     * is prefix, as in isQRPOS.
     */
    @SerializedName("QRPOS")
    private boolean QRPOS;
    @SerializedName("QRMotion")
    private boolean QRMotion;
    @SerializedName("QROnlyForInternational")
    private boolean QROnlyForInternational;
    /**
     * Read through hasCardEmv rather than an is-prefixed getter.
     */
    @SerializedName("cardEmv")
    private boolean cardEmv;
    // The payment request's keys are hidden strings the sources do not hold: it starts as an empty object.
    public org.json.JSONObject request(java.util.List<QRMerchantEntity> merchants, String pan, String expDate, String currency, String amount, AddressQRShippingEntity address, String voucher) {
        return new org.json.JSONObject();
    }

    public boolean hasCardEmv() {
        return cardEmv;
    }

    // Builds the billing QR from the bill's parts under tags the sources hide: no QR is built here.
    public static String createQRBilling(String[] parts) {
        return null;
    }
    
    /**
     * Static, so it can be created without an enclosing QRMerchantEntity instance.
     */
    public static class QRItem {
        /**
         * orig has only a getter and qrInfor only a setter, so neither value can be both written
         * and read through this class's own methods.
         */
        @SerializedName("orig")
        private String orig;
        @SerializedName("qrInfor")
        private String qrInfor;
        @SerializedName("note")
        private String note;
        @SerializedName("quantity")
        private int quantity;
    
        public String getOrig() {
            return orig;
        }
    
        public void setQrInfor(String qrInfor) {
            this.qrInfor = qrInfor;
        }
    
        public String getNote() {
            return note;
        }
    
        public void setNote(String note) {
            this.note = note;
        }
    
        public int getQuantity() {
            return quantity;
        }
    
        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrigData() {
        return origData;
    }

    public void setOrigData(String origData) {
        this.origData = origData;
    }

    public String getPartnerCode() {
        return partnerCode;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getPosId() {
        return posId;
    }

    public String getProductId() {
        return productId;
    }

    public String getTableID() {
        return tableID;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setCounter(int counter) {
        this.counter = counter;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public boolean isRemoved() {
        return removed;
    }

    public void setRemoved(boolean removed) {
        this.removed = removed;
    }

    public String getBeautyTermPayment() {
        return beautyTermPayment;
    }

    public String getComparePaymentType() {
        return comparePaymentType;
    }

    public String getFirstCardField() {
        return firstCardField;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public boolean isNewQR() {
        return newQR;
    }

    public boolean isQRPOS() {
        return QRPOS;
    }

    public boolean isQRMotion() {
        return QRMotion;
    }

    public boolean isQROnlyForInternational() {
        return QROnlyForInternational;
    }
}
