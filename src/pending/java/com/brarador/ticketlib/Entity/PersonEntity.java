package com.brarador.ticketlib.Entity;

import app.ui.JsonField;

/**
 * Passenger details on the booking screen, keyed by field name; the fields carry no Exposed
 * annotation.
 */
public class PersonEntity {


    @JsonField(value = "surName")
    public String surName;
    @JsonField(value = "lastName")
    public String lastName;
    @JsonField(value = "birthday")
    private String birthday;
    @JsonField(value = "gender")
    public String gender;
    /**
     * giaVe and phiVaThue hold amounts as strings, so any arithmetic must parse them first.
     */
    @JsonField(value = "giaVe")
    public String giaVe;
    @JsonField(value = "phiVaThue")
    public String phiVaThue;
    @JsonField(value = "hanhLyChieuDiName")
    public String hanhLyChieuDiName;
    @JsonField(value = "hanhLyChieuDiCode")
    public String hanhLyChieuDiCode;
    @JsonField(value = "hanhLyChieuVeName")
    public String hanhLyChieuVeName;
    @JsonField(value = "hanhLyChieuVeCode")
    public String hanhLyChieuVeCode;
    @JsonField(value = "cardNo")
    private String cardNo;
    @JsonField(value = "airlineCode")
    private String airlineCode;
    @JsonField(value = "airlineName")
    private String airlineName;
    /**
     * The getter is isChange() and the setter setChange(), so bean-style tools see a property
     * named "change".
     */
    @JsonField(value = "isChange")
    private boolean isChange;


    @JsonField(value = "isExpand")
    public boolean isExpand;
    @JsonField(value = "mealIdDpt")
    private String mealIdDpt;
    @JsonField(value = "mealNameDpt")
    private String mealNameDpt;
    @JsonField(value = "mealIdRet")
    private String mealIdRet;
    @JsonField(value = "mealNameRet")
    private String mealNameRet;

    /**
     * insuranceAmount is a double, while the meal, bag and service amounts are strings.
     */
    @JsonField(value = "insuranceAmount")
    private double insuranceAmount;

    @JsonField(value = "mealDptAmount")
    private String mealDptAmount;
    @JsonField(value = "mealRetAmount")
    private String mealRetAmount;
    @JsonField(value = "bagDptAmount")
    private String bagDptAmount;
    @JsonField(value = "bagRetAmount")
    private String bagRetAmount;
    @JsonField(value = "feeService")
    private String feeService;

    /**
     * Leaves every field null, false or 0.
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
     * Sets everything except isExpand, insuranceAmount and the meal and bag amounts, which keep
     * their defaults.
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
