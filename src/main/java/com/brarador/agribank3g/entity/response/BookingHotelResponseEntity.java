/*
 * Gson fills this class from a hotel booking reply. Each getter returns one stored field as it was
 * received. Prices, counts and the discount are kept as strings, so callers must parse them before
 * doing arithmetic; totalRoom is the only numeric field.
 */
package com.brarador.agribank3g.entity.response;

import com.google.gson.annotations.SerializedName;

public class BookingHotelResponseEntity {

    @SerializedName("fullName")
    private String fullName;
    @SerializedName("email")
    private String email;
    @SerializedName("phone")
    private String phone;
    @SerializedName("priceOneNight")
    private String priceOneNight;
    @SerializedName("totalPrice")
    private String totalPrice;
    @SerializedName("paymentCode")
    private String paymentCode;
    @SerializedName("totalNight")
    private String totalNight;
    @SerializedName("roomName")
    private String roomName;
    @SerializedName("totalGuest")
    private String totalGuest;
    @SerializedName("hotelName")
    private String hotelName;
    @SerializedName("hotelDiscount")
    private String hotelDiscount;

    /**
     * This getter and getTotalTourPrice read fields declared below them; Gson binds fields by
     * annotation, so declaration order does not matter.
     */
    public String getTotalHotelPrice() {
        return totalHotelPrice;
    }

    public String getTotalTourPrice() {
        return totalTourPrice;
    }

    @SerializedName("totalHotelPrice")
    private String totalHotelPrice;
    @SerializedName("totalTourPrice")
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

    /**
     * Gson leaves this at 0 when the reply has no totalRoom key, so 0 can mean either "absent" or
     * a real zero.
     */
    public int getTotalRoom() {
        return totalRoom;
    }

    public String getPaymentCode() {
        return paymentCode;
    }

    @SerializedName("totalRoom")
    private int totalRoom;

    public String getHotelDiscount() {
        return hotelDiscount;
    }
}
