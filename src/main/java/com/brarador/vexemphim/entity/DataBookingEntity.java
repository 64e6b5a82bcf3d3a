/*
 * Gson model of a cinema booking summary: query and payment ids, promotion, payment, film and food
 * amounts, customer contact details, film and cinema details, and the chosen seats and food items.
 * Every JSON key comes from a constant in the nested SERIALIZED_NAME class, so code that builds or
 * reads the same JSON by key can share those constants instead of repeating string literals. Money
 * and duration values arrive as plain strings, and most have a separate "Display" variant beside
 * them. Nothing here converts between the two, so callers must keep each pair consistent
 * themselves.
 */
package com.brarador.vexemphim.entity;

import com.brarador.vexemphim.entity.respon.FoodResponse;
import com.brarador.vexemphim.entity.respon.SeatEntity;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class DataBookingEntity {

    /**
     * Renaming a SERIALIZED_NAME constant's value changes the wire key, not just the Java name,
     * and breaks matching with the server JSON.
     */
    @SerializedName(SERIALIZED_NAME.QUERY_ID)
    public String queryId;

    @SerializedName(SERIALIZED_NAME.PROMOTION_CODE)
    public String promotionCode;

    @SerializedName(SERIALIZED_NAME.PROMOTION_AMOUNT)
    public String promotionAmount;

    @SerializedName(SERIALIZED_NAME.PROMOTION_AMOUNT_DISPLAY)
    public String promotionAmountDisplay;

    @SerializedName(SERIALIZED_NAME.PAYMENT_AMOUNT)
    public String paymentAmount;

    @SerializedName(SERIALIZED_NAME.PAYMENT_AMOUNT_DISPLAY)
    public String paymentAmountDisplay;

    @SerializedName(SERIALIZED_NAME.FILM_MONEY)
    public String filmMoney;

    @SerializedName(SERIALIZED_NAME.FILM_MONEY_DISPLAY)
    public String filmMoneyDisplay;

    /**
     * Only the display form of the food total is mapped; there is no raw food amount field beside
     * it.
     */
    @SerializedName(SERIALIZED_NAME.FOOD_MONEY_DISPLAY)
    public String foodMoneyDisplay;

    @SerializedName(SERIALIZED_NAME.TOTAL_MONEY_DISPLAY)
    public String totalMoneyDisplay;

    /**
     * Kept as a String, so any flag meaning depends on the exact text the server sends, not on a
     * JSON boolean.
     */
    @SerializedName(SERIALIZED_NAME.IS_EXPORT_BILL)
    public String isExportBill;

    @SerializedName(SERIALIZED_NAME.CUSTOMER_NAME)
    public String customerName;

    @SerializedName(SERIALIZED_NAME.CUSTOMER_EMAIL)
    public String customerEmail;

    @SerializedName(SERIALIZED_NAME.CUSTOMER_PHONE)
    public String customerPhone;

    @SerializedName(SERIALIZED_NAME.FILM_NAME)
    public String filmName;

    @SerializedName(SERIALIZED_NAME.FILM_CINEMA_NAME)
    public String filmCinemaName;

    @SerializedName(SERIALIZED_NAME.FILM_CINEMA_ADDRESS)
    public String filmCinemaAddress;

    @SerializedName(SERIALIZED_NAME.FILM_DURATION)
    public String filmDuration;

    @SerializedName(SERIALIZED_NAME.FILM_DURATION_DISPLAY)
    public String filmDurationDisplay;

    @SerializedName(SERIALIZED_NAME.FILM_DATE_TIME)
    public String filmDateTime;

    @SerializedName(SERIALIZED_NAME.PAYMENT_CODE)
    public String paymentCode;

    /**
     * The implicit no-arg constructor starts this list empty, and Gson keeps that when the key is
     * absent, but an explicit JSON null replaces it with null.
     */
    @SerializedName(SERIALIZED_NAME.FILM_SEATS)
    public ArrayList<SeatEntity> filmSeats = new ArrayList<>();

    @SerializedName(SERIALIZED_NAME.FILM_FOODS)
    public ArrayList<FoodResponse.FoodObj> filmFoods = new ArrayList<>();

    /**
     * Holds the JSON key strings used by the annotations above; each value must match the server's
     * field name exactly.
     */
    public static class SERIALIZED_NAME {
        public static final String QUERY_ID = "queryId";
        public static final String PROMOTION_CODE = "promotionCode";
        public static final String PROMOTION_AMOUNT = "promotionAmount";
        public static final String PROMOTION_AMOUNT_DISPLAY = "promotionAmountDisplay";
        public static final String PAYMENT_AMOUNT = "paymentAmount";
        public static final String PAYMENT_AMOUNT_DISPLAY = "paymentAmountDisplay";
        public static final String FILM_MONEY = "filmMoney";
        public static final String FILM_MONEY_DISPLAY = "filmMoneyDisplay";
        public static final String FOOD_MONEY_DISPLAY = "foodMoneyDisplay";
        public static final String TOTAL_MONEY_DISPLAY = "totalMoneyDisplay";
        public static final String IS_EXPORT_BILL = "isExportBill";
        public static final String CUSTOMER_NAME = "customerName";
        public static final String CUSTOMER_EMAIL = "customerEmail";
        public static final String CUSTOMER_PHONE = "customerPhone";
        public static final String FILM_NAME = "filmName";
        public static final String FILM_CINEMA_NAME = "filmCinemaName";
        public static final String FILM_CINEMA_ADDRESS = "filmCinemaAddress";
        public static final String FILM_DURATION = "filmDuration";
        public static final String FILM_DURATION_DISPLAY = "filmDurationDisplay";
        public static final String FILM_DATE_TIME = "filmDateTime";
        public static final String PAYMENT_CODE = "paymentCode";
        public static final String FILM_SEATS = "filmSeats";
        public static final String FILM_FOODS = "filmFoods";
    }
}
