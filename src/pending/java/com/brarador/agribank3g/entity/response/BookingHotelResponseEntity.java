package com.brarador.agribank3g.entity.response;

import app.ui.JsonField;

public class BookingHotelResponseEntity {

    @JsonField(value = "fullName")
    private String fullName;
    @JsonField(value = "email")
    private String email;
    @JsonField(value = "phone")
    private String phone;
    @JsonField(value = "priceOneNight")
    private String priceOneNight;
    @JsonField(value = "totalPrice")
    private String totalPrice;
    @JsonField(value = "paymentCode")
    private String paymentCode;
    @JsonField(value = "totalNight")
    private String totalNight;
    @JsonField(value = "roomName")
    private String roomName;
    @JsonField(value = "totalGuest")
    private String totalGuest;
    @JsonField(value = "hotelName")
    private String hotelName;
    @JsonField(value = "hotelDiscount")
    private String hotelDiscount;

    public String getTotalHotelPrice() {
        return totalHotelPrice;
    }

    public String getTotalTourPrice() {
        return totalTourPrice;
    }

    @JsonField(value = "totalHotelPrice")
    private String totalHotelPrice;
    @JsonField(value = "totalTourPrice")
    private String totalTourPrice;

    public String getTotalNight() {
        return totalNight;
    }

    public String getTotalGuest() {
        return totalGuest;
    }

    public String getFullName() {
        return fullName;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getPriceOneNight() {
        return priceOneNight;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getHotelName() {
        return hotelName;
    }

    public String getRoomName() {
        return roomName;
    }

    public int getTotalRoom() {
        return totalRoom;
    }

    public String getPaymentCode() {
        return paymentCode;
    }

    @JsonField(value = "totalRoom")
    private int totalRoom;

    public String getHotelDiscount() {
        return hotelDiscount;
    }
}
