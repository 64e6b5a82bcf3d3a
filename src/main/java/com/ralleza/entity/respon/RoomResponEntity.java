/*
 * Gson model of one room offer: text details, how many rooms are available, its photos and one
 * Rate. Occupancies and Nightly are nested beside them. Occupancies holds a list of Nightly
 * prices, but the room class itself references only Rate and RoomPhoto.
 */
package com.ralleza.entity.respon;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RoomResponEntity {
    @SerializedName("roomName")
    public String roomName;
    @SerializedName("area")
    public String area;
    /**
     * maxGuests arrives as text, so it must be parsed before it is compared as a number.
     */
    @SerializedName("maxGuests")
    public String maxGuests;
    @SerializedName("note")
    public String note;
    @SerializedName("description")
    public String description;
    @SerializedName("facilities")
    public String facilities;
    /**
     * A primitive int, so a missing availableCount key leaves 0.
     */
    @SerializedName("availableCount")
    public int availableCount;
    /**
     * No empty default is set, so this is null when the images key is absent.
     */
    @SerializedName("images")
    public RoomPhoto[] images;
    @SerializedName("rate")
    public Rate rate;

    public static class Rate {
        @SerializedName("refundText")
        public String refundText;
        @SerializedName("refundable")
        public boolean refundable;
        @SerializedName("mealPlan")
        public String mealPlan;
        @SerializedName("cancelPolicies")
        public String cancelPolicies;
        @SerializedName("showNightlyPrice")
        public boolean showNightlyPrice;
        /**
         * Prices are strings exactly as received, and no number format is applied here.
         */
        @SerializedName("nightlyPrice")
        public String nightlyPrice;
        @SerializedName("totalPrice")
        public String totalPrice;
    }

    public static class RoomPhoto {
        @SerializedName("url")
        public String url;
    }

    /**
     * Fields are private with getters only, so callers can read them but never change them.
     */
    public static class Occupancies {
        @SerializedName("adults")
        private int adults;
        @SerializedName("children")
        private int children;
        @SerializedName("childrenAges")
        private String childrenAges;
        @SerializedName("nightly")
        private List<Nightly> nightly;
        /**
         * These amounts are boxed Long, so an absent amount reads as null rather than 0, and
         * unboxing it to long then throws NullPointerException.
         */
        @SerializedName("nightlyTotal")
        private Long nightlyTotal;
        @SerializedName("taxPerNight")
        private Long taxPerNight;
        @SerializedName("guestAdditional")
        private Long guestAdditional;

        public int getAdults() {
            return adults;
        }

        public int getChildren() {
            return children;
        }

        public String getChildrenAges() {
            return childrenAges;
        }

        public List<Nightly> getNightly() {
            return nightly;
        }

        public Long getNightlyTotal() {
            return nightlyTotal;
        }

        public Long getTaxPerNight() {
            return taxPerNight;
        }

        public Long getGuestAdditional() {
            return guestAdditional;
        }
    }

    public static class Nightly {
        @SerializedName("price")
        private Long price;

        public Long getPrice() {
            return price;
        }
    }
}
