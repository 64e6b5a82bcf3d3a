package com.brarador.vexemphim.entity;

import com.brarador.vexemphim.entity.respon.FoodResponse;
import com.brarador.vexemphim.entity.respon.SeatEntity;

import java.util.ArrayList;

import app.ui.JsonField;

public class DataBookingEntity {

    @JsonField(value = SERIALIZED_NAME.QUERY_ID)
    public String queryId;

    @JsonField(value = SERIALIZED_NAME.PROMOTION_CODE)
    public String promotionCode;

    @JsonField(value = SERIALIZED_NAME.PROMOTION_AMOUNT)
    public String promotionAmount;

    @JsonField(value = SERIALIZED_NAME.PROMOTION_AMOUNT_DISPLAY)
    public String promotionAmountDisplay;

    @JsonField(value = SERIALIZED_NAME.PAYMENT_AMOUNT)
    public String paymentAmount;

    @JsonField(value = SERIALIZED_NAME.PAYMENT_AMOUNT_DISPLAY)
    public String paymentAmountDisplay;

    @JsonField(value = SERIALIZED_NAME.FILM_MONEY)
    public String filmMoney;

    @JsonField(value = SERIALIZED_NAME.FILM_MONEY_DISPLAY)
    public String filmMoneyDisplay;

    @JsonField(value = SERIALIZED_NAME.FOOD_MONEY_DISPLAY)
    public String foodMoneyDisplay;

    @JsonField(value = SERIALIZED_NAME.TOTAL_MONEY_DISPLAY)
    public String totalMoneyDisplay;

    @JsonField(value = SERIALIZED_NAME.IS_EXPORT_BILL)
    public String isExportBill;

    @JsonField(value = SERIALIZED_NAME.CUSTOMER_NAME)
    public String customerName;

    @JsonField(value = SERIALIZED_NAME.CUSTOMER_EMAIL)
    public String customerEmail;

    @JsonField(value = SERIALIZED_NAME.CUSTOMER_PHONE)
    public String customerPhone;

    @JsonField(value = SERIALIZED_NAME.FILM_NAME)
    public String filmName;

    @JsonField(value = SERIALIZED_NAME.FILM_CINEMA_NAME)
    public String filmCinemaName;

    @JsonField(value = SERIALIZED_NAME.FILM_CINEMA_ADDRESS)
    public String filmCinemaAddress;

    @JsonField(value = SERIALIZED_NAME.FILM_DURATION)
    public String filmDuration;

    @JsonField(value = SERIALIZED_NAME.FILM_DURATION_DISPLAY)
    public String filmDurationDisplay;

    @JsonField(value = SERIALIZED_NAME.FILM_DATE_TIME)
    public String filmDateTime;

    @JsonField(value = SERIALIZED_NAME.PAYMENT_CODE)
    public String paymentCode;

    @JsonField(value = SERIALIZED_NAME.FILM_SEATS)
    public ArrayList<SeatEntity> filmSeats = new ArrayList<>();

    @JsonField(value = SERIALIZED_NAME.FILM_FOODS)
    public ArrayList<FoodResponse.FoodObj> filmFoods = new ArrayList<>();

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
