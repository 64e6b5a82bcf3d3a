package com.brarador.vetaulib.Entity;

/**
 * A seat group from "listNhomCho"; isCheck marks it chosen on screen.
 */
public class SeatGroup {
    public String code;
    public String name;
    public boolean isCheck;

    public SeatGroup(SeatGroup seatGroup) {
        this.code = seatGroup.code;
        this.name = seatGroup.name;
        this.isCheck = seatGroup.isCheck;
    }
}
