/*
 * Models the fee breakdown of one response: FeeAddOnResult inherits code, mid, desc and a generic
 * data slot from ResponseEntity and binds that slot to DataFeeAddOn. Gson fills DataFeeAddOn by
 * matching each JSON key named in @SerializedName to its field. Callers then read values through
 * getters or overwrite them through setters. Nothing here computes or checks a value: every getter
 * returns its field as stored and every setter replaces it, so any total or per-passenger sum must
 * be worked out by the caller.
 */
package com.brarador.ticketlib.Entity.Respon;

import com.brarador.ticketlib.Entity.FeeSummary;
import com.brarador.ticketlib.Entity.VJCharge;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class FeeAddOnResult extends ResponseEntity<FeeAddOnResult.DataFeeAddOn> {

    /**
     * A non-static inner class, so code that builds one with new outside FeeAddOnResult needs an
     * outer instance, as in result.new DataFeeAddOn(). Primitive fields left out of the JSON keep
     * 0, 0.0 or false, so a zero fee cannot be told apart from a missing key.
     */
    public class DataFeeAddOn {
        /**
         * Parallel groups with the suffixes ADT, CHD and INF follow, one value per suffix.
         * fareAdult, feeAdult and the other word-suffixed fields come from separate keys, and no
         * field is derived from another.
         */
        @SerializedName("feeFaADT")
        private double feeFaADT;
        @SerializedName("feeFaCHD")
        private double feeFaCHD;
        @SerializedName("feeFaINF")
        private double feeFaINF;

        @SerializedName("feeMdADT")
        private double feeMdADT;
        @SerializedName("feeMdCHD")
        private double feeMdCHD;
        @SerializedName("feeMdINF")
        private double feeMdINF;

        @SerializedName("fareAdult")
        private double fareAdult;

        @SerializedName("fareChild")
        private double fareChild;

        @SerializedName("fareInfant")
        private double fareInfant;

        @SerializedName("feeAdult")
        private double feeAdult;

        @SerializedName("feeChild")
        private double feeChild;

        @SerializedName("feeInfant")
        private double feeInfant;

        /**
         * pnrRequestId is a primitive int, so an absent key leaves 0.
         */
        @SerializedName("pnrRequestId")
        private int pnrRequestId;

        /**
         * vnpayFee is read from its own key; the class does not add up vnpayFeeADT, vnpayFeeCHD
         * and vnpayFeeINF to get it.
         */
        @SerializedName("vnpayFee")
        private double vnpayFee;

        @SerializedName("vnpayFeeADT")
        private double vnpayFeeADT;

        @SerializedName("vnpayFeeCHD")
        private double vnpayFeeCHD;

        @SerializedName("vnpayFeeINF")
        private double vnpayFeeINF;

        /**
         * totalAmount is a String, unlike the double fee fields, so summing it with them needs
         * parsing first.
         */
        @SerializedName("totalAmount")
        private String totalAmount;

        /**
         * The JSON key response_date differs from the Java name responseDate. The annotation, not
         * the field name, decides the key, so the field can be renamed but the annotation string
         * must stay.
         */
        @SerializedName("response_date")
        private String responseDate;
        /**
         * The explicit null matches the default, so charges is null, not empty, whenever the key
         * is missing.
         */
        @SerializedName("charges")
        private List<VJCharge> charges = null;

        /**
         * adult, child and infant are separate int keys, and nothing here ties them to the fare or
         * fee fields.
         */
        @SerializedName("adult")
        private int adult;
        @SerializedName("child")
        private int child;
        @SerializedName("infant")
        private int infant;
        /**
         * listDiff is declared as ArrayList while charges is a List, so setListDiff only accepts
         * an ArrayList.
         */
        @SerializedName("listDiff")
        private ArrayList<VJCharge> listDiff;

        @SerializedName("discount")
        private double discount;

        @SerializedName("feeSummary")
        private FeeSummary feeSummary;

        /**
         * hidePayment defaults to false when the key is absent.
         */
        @SerializedName("hidePayment")
        private boolean hidePayment;


        public double getFeeFaADT() {
            return feeFaADT;
        }

        public void setFeeFaADT(double feeFaADT) {
            this.feeFaADT = feeFaADT;
        }

        public double getFeeFaCHD() {
            return feeFaCHD;
        }

        public void setFeeFaCHD(double feeFaCHD) {
            this.feeFaCHD = feeFaCHD;
        }

        public double getFeeFaINF() {
            return feeFaINF;
        }

        public void setFeeFaINF(double feeFaINF) {
            this.feeFaINF = feeFaINF;
        }

        public double getFeeMdADT() {
            return feeMdADT;
        }

        public void setFeeMdADT(double feeMdADT) {
            this.feeMdADT = feeMdADT;
        }

        public double getFeeMdCHD() {
            return feeMdCHD;
        }

        public void setFeeMdCHD(double feeMdCHD) {
            this.feeMdCHD = feeMdCHD;
        }

        public double getFeeMdINF() {
            return feeMdINF;
        }

        public void setFeeMdINF(double feeMdINF) {
            this.feeMdINF = feeMdINF;
        }

        public double getFareAdult() {
            return fareAdult;
        }

        public void setFareAdult(double fareAdult) {
            this.fareAdult = fareAdult;
        }

        public double getFareChild() {
            return fareChild;
        }

        public void setFareChild(double fareChild) {
            this.fareChild = fareChild;
        }

        public double getFareInfant() {
            return fareInfant;
        }

        public void setFareInfant(double fareInfant) {
            this.fareInfant = fareInfant;
        }

        public double getFeeAdult() {
            return feeAdult;
        }

        public void setFeeAdult(double feeAdult) {
            this.feeAdult = feeAdult;
        }

        public double getFeeChild() {
            return feeChild;
        }

        public void setFeeChild(double feeChild) {
            this.feeChild = feeChild;
        }

        public double getFeeInfant() {
            return feeInfant;
        }

        public void setFeeInfant(double feeInfant) {
            this.feeInfant = feeInfant;
        }

        public int getPnrRequestId() {
            return pnrRequestId;
        }

        public void setPnrRequestId(int pnrRequestId) {
            this.pnrRequestId = pnrRequestId;
        }

        public double getVnpayFee() {
            return vnpayFee;
        }

        public void setVnpayFee(double vnpayFee) {
            this.vnpayFee = vnpayFee;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public String getResponseDate() {
            return responseDate;
        }

        public void setResponseDate(String responseDate) {
            this.responseDate = responseDate;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made through it change this
         * object.
         */
        public List<VJCharge> getCharges() {
            return charges;
        }

        public void setCharges(List<VJCharge> charges) {
            this.charges = charges;
        }

        public double getVnpayFeeADT() {
            return vnpayFeeADT;
        }

        public void setVnpayFeeADT(double vnpayFeeADT) {
            this.vnpayFeeADT = vnpayFeeADT;
        }

        public double getVnpayFeeCHD() {
            return vnpayFeeCHD;
        }

        public void setVnpayFeeCHD(double vnpayFeeCHD) {
            this.vnpayFeeCHD = vnpayFeeCHD;
        }

        public double getVnpayFeeINF() {
            return vnpayFeeINF;
        }

        public void setVnpayFeeINF(double vnpayFeeINF) {
            this.vnpayFeeINF = vnpayFeeINF;
        }

        public int getAdult() {
            return adult;
        }

        public void setAdult(int adult) {
            this.adult = adult;
        }

        public int getChild() {
            return child;
        }

        public void setChild(int child) {
            this.child = child;
        }

        public int getInfant() {
            return infant;
        }

        public void setInfant(int infant) {
            this.infant = infant;
        }

        public ArrayList<VJCharge> getListDiff() {
            return listDiff;
        }

        public void setListDiff(ArrayList<VJCharge> listDiff) {
            this.listDiff = listDiff;
        }

        public double getDiscount() {
            return discount;
        }

        public void setDiscount(double discount) {
            this.discount = discount;
        }

        public FeeSummary getFeeSummary() {
            return feeSummary;
        }

        public void setFeeSummary(FeeSummary feeSummary) {
            this.feeSummary = feeSummary;
        }

        public boolean isHidePayment() {
            return hidePayment;
        }

        public void setHidePayment(boolean hidePayment) {
            this.hidePayment = hidePayment;
        }
    }
}
