/*
 * Booker fields bound by Gson, with each JSON key given explicitly by SerializedName.
 */
package com.brarador.vetaulib.Entity;

import com.google.gson.annotations.SerializedName;

/**
 * The booker sent with a ticket booking; keys as the booking detail's "bookPerson".
 */
public class BookPersonEntity {
    /**
     * Most of these strings start as "" so they serialize as empty values rather than being left
     * out. soGiayTo, email, mobile and diaChi start as null, and Gson omits null fields by
     * default.
     */
    @SerializedName("hoTen")
    public String hoTen = "";
    @SerializedName("soGiayTo")
    public String soGiayTo;
    @SerializedName("email")
    public String email;
    @SerializedName("mobile")
    public String mobile;
    @SerializedName("diaChi")
    public String diaChi;
    @SerializedName("maKH")
    public String maKH = "";
    @SerializedName("ngaySinh")
    public String ngaySinh = "";
    @SerializedName("congTy")
    public String congTy = "";
    @SerializedName("mST")
    public String mST = "";
    @SerializedName("bphone")
    public String bphone = "";
}
