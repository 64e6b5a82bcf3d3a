package com.brarador.vexerelib.Entity;

import app.ui.JsonField;

/**
 * One seat in a coach layout, placed by row/column with spans. Seat flags come from the server;
 * visibility and choice are local.
 */
public class SeatEntity {
    @JsonField(value = "is_locked_seat")
    public boolean isLockSeat;
    @JsonField(value = "seat_code")
    public String seatCode;
    /**
     * Seats are visible unless hidden in code; isVisible is not bound to JSON.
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

    @JsonField(value = "coach_num")
    public String coachNum;

    @JsonField(value = "seat_group")
    public String seatGroup;

    @JsonField(value = "seat_temp_id")
    public String seatTempId;

    @JsonField(value = "seat_type")
    public int    seatType;

    /**
     * Grid position and span are ints; a missing key leaves 0.
     */
    @JsonField(value = "row_num")
    public int    rowNum;
    @JsonField(value = "col_num")
    public int    colNum;
    @JsonField(value = "row_span")
    public int    rowSpan;
    @JsonField(value = "col_span")
    public int    colSpan;
    @JsonField(value = "fare")
    public int fare;

    @JsonField(value = "seat_number")
    public String seatNumber;
    @JsonField(value = "is_available")
    public boolean isAvailable;
    @JsonField(value = "typeFare")
    public int       typeFare;
}
