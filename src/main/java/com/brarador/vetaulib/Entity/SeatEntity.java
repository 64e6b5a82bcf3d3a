/*
 * Gson fills the seat fields through SerializedName. The three flags and the view are set locally.
 */
package com.brarador.vetaulib.Entity;

import android.widget.ImageView;

import com.google.gson.annotations.SerializedName;

/**
 * One seat of a wagon's seat map. Visibility, choice and the view showing it are local.
 */
public class SeatEntity {
    @SerializedName("seatTempID")
    public String seatTempID;
    @SerializedName("toaTempId")
    public String toaTempId;
    @SerializedName("choSo")
    public int choSo;
    @SerializedName("loaiCho")
    public String loaiCho;
    @SerializedName("tienThu")
    public String tienThu;
    @SerializedName("vnpayType")
    public int vnpayType;
    @SerializedName("vnpayStatus")
    public int vnpayStatus;
    /**
     * isAvailable has no setter and no SerializedName, so it stays false unless a key spelled
     * isAvailable fills it. isVisible starts true, so a seat counts as visible until the field is
     * changed.
     */
    private boolean isAvailable;
    private boolean isVisible = true;
    private boolean isChoose;
    /**
     * transient keeps the view out of Gson and out of Java serialization.
     */
    public transient ImageView imageView;

    public boolean isAvailable() {
        return isAvailable;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }
}
