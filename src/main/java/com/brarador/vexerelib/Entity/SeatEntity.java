/*
 * Describes one seat in a coach layout as Gson reads it: lock and availability flags, codes,
 * group, type, grid position and span, fare and fare type. Two local flags for visibility and
 * selection sit alongside.
 */
package com.brarador.vexerelib.Entity;

import com.google.gson.annotations.SerializedName;

public class SeatEntity {
    @SerializedName("is_locked_seat")
    public boolean isLockSeat;
    @SerializedName("seat_code")
    public String seatCode;
    /**
     * isVisible starts true and isChoose false, since the implicit constructor runs these
     * initializers.
     */
    private boolean isVisible=true;
    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    private boolean isChoose;

    @SerializedName("coach_num")
    public String coachNum;

    @SerializedName("seat_group")
    public String seatGroup;

    @SerializedName("seat_temp_id")
    public String seatTempId;

    @SerializedName("seat_type")
    public int    seatType;

    /**
     * rowNum and colNum give the grid cell, while rowSpan and colSpan give how many cells the seat
     * covers, and a missing key reads as 0.
     */
    @SerializedName("row_num")
    public int    rowNum;
    @SerializedName("col_num")
    public int    colNum;
    @SerializedName("row_span")
    public int    rowSpan;
    @SerializedName("col_span")
    public int    colSpan;
    @SerializedName("fare")
    public int fare;

    @SerializedName("seat_number")
    public String seatNumber;
    @SerializedName("is_available")
    public boolean isAvailable;
    @SerializedName("typeFare")
    public int       typeFare;
}
