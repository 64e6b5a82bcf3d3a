/*
 * Holds one passenger's booking-screen entries: name, birthday, gender, card, baggage, meal and
 * price strings. Gson reads and writes the fields directly, so the getters and setters do not
 * affect the JSON, and private and public fields serialize alike. The no-argument constructor
 * leaves every field at its default. The long constructor fills most fields, and the remaining
 * amount fields are set afterwards through their setters.
 */
package com.brarador.ticketlib.Entity;

import com.google.gson.annotations.SerializedName;

/**
 * Passenger details on the booking screen, keyed by field name; the fields carry no Expose
 * annotation.
 */
public class PersonEntity {


    /**
     * Each SerializedName value equals its field name, so a key changes only if the annotation is
     * edited. The accessors for isChange are named isChange and setChange, but the key comes from
     * the field.
     */
    @SerializedName("surName")
    public String surName;
    @SerializedName("lastName")
    public String lastName;
    @SerializedName("birthday")
    private String birthday;
    @SerializedName("gender")
    public String gender;
    /**
     * giaVe and phiVaThue are Strings, so they serialize as JSON strings, not numbers.
     */
    @SerializedName("giaVe")
    public String giaVe;
    @SerializedName("phiVaThue")
    public String phiVaThue;
    /**
     * The four baggage fields come as name and code pairs. The constructor sets all four, and none
     * of them has accessors.
     */
    @SerializedName("hanhLyChieuDiName")
    public String hanhLyChieuDiName;
    @SerializedName("hanhLyChieuDiCode")
    public String hanhLyChieuDiCode;
    @SerializedName("hanhLyChieuVeName")
    public String hanhLyChieuVeName;
    @SerializedName("hanhLyChieuVeCode")
    public String hanhLyChieuVeCode;
    @SerializedName("cardNo")
    private String cardNo;
    @SerializedName("airlineCode")
    private String airlineCode;
    @SerializedName("airlineName")
    private String airlineName;
    @SerializedName("isChange")
    private boolean isChange;


    @SerializedName("isExpand")
    public boolean isExpand;
    /**
     * The meal id and name fields have both accessors and constructor parameters, unlike the meal
     * amount fields further down, which only their setters fill.
     */
    @SerializedName("mealIdDpt")
    private String mealIdDpt;
    @SerializedName("mealNameDpt")
    private String mealNameDpt;
    @SerializedName("mealIdRet")
    private String mealIdRet;
    @SerializedName("mealNameRet")
    private String mealNameRet;

    /**
     * insuranceAmount is the only numeric amount. The meal, baggage and service amounts are
     * Strings, so any arithmetic must parse them first.
     */
    @SerializedName("insuranceAmount")
    private double insuranceAmount;

    @SerializedName("mealDptAmount")
    private String mealDptAmount;
    @SerializedName("mealRetAmount")
    private String mealRetAmount;
    @SerializedName("bagDptAmount")
    private String bagDptAmount;
    @SerializedName("bagRetAmount")
    private String bagRetAmount;
    @SerializedName("feeService")
    private String feeService;

    /**
     * Gson uses this when deserializing, leaving absent keys at null, false or 0.0.
     */
    public PersonEntity() {
    }

    public String getFeeService() {
        return feeService;
    }

    public void setFeeService(String feeService) {
        this.feeService = feeService;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getAirlineCode() {
        return airlineCode;
    }

    public void setAirlineCode(String airlineCode) {
        this.airlineCode = airlineCode;
    }

    public String getAirlineName() {
        return airlineName;
    }

    public void setAirlineName(String airlineName) {
        this.airlineName = airlineName;
    }

    public boolean isChange() {
        return isChange;
    }

    public void setChange(boolean change) {
        isChange = change;
    }

    /**
     * Takes nineteen arguments, many of them adjacent Strings, so a swapped pair still compiles.
     * insuranceAmount, isExpand and the four meal and bag amounts are not parameters and stay at
     * 0.0, false and null until set. feeService is the only amount field filled here.
     */
    public PersonEntity(String surName, String lastName, String birthday, String gender, String giaVe, String phiVaThue, String hanhLyChieuDiName, String hanhLyChieuDiCode, String hanhLyChieuVeName, String hanhLyChieuVeCode, String cardNo, String airlineCode, String airlineName, boolean isChange, String mealIdDpt, String mealNameDpt, String mealIdRet, String mealNameRet, String feeService) {
        this.surName = surName;
        this.lastName = lastName;
        this.birthday = birthday;
        this.gender = gender;
        this.giaVe = giaVe;
        this.phiVaThue = phiVaThue;
        this.hanhLyChieuDiName = hanhLyChieuDiName;
        this.hanhLyChieuDiCode = hanhLyChieuDiCode;
        this.hanhLyChieuVeName = hanhLyChieuVeName;
        this.hanhLyChieuVeCode = hanhLyChieuVeCode;
        this.cardNo = cardNo;
        this.airlineCode = airlineCode;
        this.airlineName = airlineName;
        this.isChange = isChange;
        this.mealIdDpt = mealIdDpt;
        this.mealNameDpt = mealNameDpt;
        this.mealIdRet = mealIdRet;
        this.mealNameRet = mealNameRet;
        this.feeService = feeService;
    }

    public String getMealIdDpt() {
        return mealIdDpt;
    }

    public void setMealIdDpt(String mealIdDpt) {
        this.mealIdDpt = mealIdDpt;
    }

    public String getMealNameDpt() {
        return mealNameDpt;
    }

    public void setMealNameDpt(String mealNameDpt) {
        this.mealNameDpt = mealNameDpt;
    }

    public String getMealIdRet() {
        return mealIdRet;
    }

    public void setMealIdRet(String mealIdRet) {
        this.mealIdRet = mealIdRet;
    }

    public String getMealNameRet() {
        return mealNameRet;
    }

    public void setMealNameRet(String mealNameRet) {
        this.mealNameRet = mealNameRet;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public double getInsuranceAmount() {
        return insuranceAmount;
    }

    public void setInsuranceAmount(double insuranceAmount) {
        this.insuranceAmount = insuranceAmount;
    }

    public String getMealDptAmount() {
        return mealDptAmount;
    }

    public void setMealDptAmount(String mealDptAmount) {
        this.mealDptAmount = mealDptAmount;
    }

    public String getMealRetAmount() {
        return mealRetAmount;
    }

    public void setMealRetAmount(String mealRetAmount) {
        this.mealRetAmount = mealRetAmount;
    }

    public String getBagDptAmount() {
        return bagDptAmount;
    }

    public void setBagDptAmount(String bagDptAmount) {
        this.bagDptAmount = bagDptAmount;
    }

    public String getBagRetAmount() {
        return bagRetAmount;
    }

    public void setBagRetAmount(String bagRetAmount) {
        this.bagRetAmount = bagRetAmount;
    }
}
