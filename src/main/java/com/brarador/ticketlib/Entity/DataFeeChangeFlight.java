/*
 * Holds fee data read from JSON: two fee sets, Fa and Md, and a vnpay fee, each split three ways
 * by the ADT, CHD and INF suffixes, plus an overall vnpayFee, totalAmount, discount, currency
 * code, a VJCharge list, a pnrRequestId, a response date string and adult, child and infant
 * counts. Values are held as received; no method here sums, converts or checks one against
 * another, and each field has one plain getter and setter.
 */
package com.brarador.ticketlib.Entity;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class DataFeeChangeFlight {
    /**
     * Amounts are doubles, so sums a caller builds from them can carry binary rounding residue,
     * for example 0.1 + 0.2 gives 0.30000000000000004.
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
    /**
     * currencyCode is held apart from the amounts, which store no currency of their own.
     */
    @SerializedName("currencyCode")
    private String currencyCode;
    /**
     * Null when the JSON has no charges key; getCharges returns this same list rather than a copy.
     */
    @SerializedName("charges")
    private List<VJCharge> charges = null;
    /**
     * A long, so ids beyond the int range are read without overflow.
     */
    @SerializedName("pnrRequestId")
    private long pnrRequestId;
    @SerializedName("vnpayFee")
    private double vnpayFee;
    @SerializedName("vnpayFeeADT")
    private double vnpayFeeADT;
    @SerializedName("vnpayFeeCHD")
    private double vnpayFeeCHD;
    @SerializedName("vnpayFeeINF")
    private double vnpayFeeINF;
    /**
     * totalAmount is taken from the JSON as is and is not recomputed from the fee fields, vnpayFee
     * or discount, so changing those through setters leaves it unchanged.
     */
    @SerializedName("totalAmount")
    private double totalAmount;
    @SerializedName("discount")
    private double discount;
    /**
     * Kept as the raw string from the response_date key; no date parsing happens here.
     */
    @SerializedName("response_date")
    private String responseDate;
    /**
     * Counts default to 0 when their keys are absent, which cannot be told apart from an explicit
     * 0 in the JSON.
     */
    @SerializedName("adult")
    private int adult;
    @SerializedName("child")
    private int child;
    @SerializedName("infant")
    private int infant;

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

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public long getPnrRequestId() {
        return pnrRequestId;
    }

    public void setPnrRequestId(long pnrRequestId) {
        this.pnrRequestId = pnrRequestId;
    }

    public double getVnpayFee() {
        return vnpayFee;
    }

    public void setVnpayFee(double vnpayFee) {
        this.vnpayFee = vnpayFee;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getResponseDate() {
        return responseDate;
    }

    public void setResponseDate(String responseDate) {
        this.responseDate = responseDate;
    }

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

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

}
