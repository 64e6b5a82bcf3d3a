/*
 * Holds one seat of a seat map: its codes, type, status, price, colour, ID, grid position and
 * whether it is chosen, plus two image views attached at runtime. Row, col and index can only be
 * written here, while colour and the chosen flag can be both read and changed.
 */
package com.brarador.ticketlib.Entity;

import androidx.appcompat.widget.AppCompatImageView;

public class SeatMapVJ {
    private String seatCode;
    private String seatKey;
    private int seatType;
    private int status;
    private double totalAmount;
    private String color;
    private int seatId;
    private int index;
    private int row;
    private int col;
    private boolean isChoose;
    /**
     * transient keeps these views out of Java serialization and out of Gson's default field
     * mapping, so only the data fields are written.
     */
    public transient AppCompatImageView imageView;
    public transient AppCompatImageView ivCheck;

    public String getSeatCode() {
        return seatCode;
    }

    public String getSeatKey() {
        return seatKey;
    }

    public int getSeatType() {
        return seatType;
    }

    public int getStatus() {
        return status;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public int getSeatId() {
        return seatId;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setRow(int row) {
        this.row = row;
    }

    public void setCol(int col) {
        this.col = col;
    }

    /**
     * Reads the flag that setChoose writes; it is false on a new instance.
     */
    public boolean getIsChoose() {
        return isChoose;
    }

    public void setChoose(boolean isChoose) {
        this.isChoose = isChoose;
    }
}
