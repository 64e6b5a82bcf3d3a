package com.brarador.vexerelib.Entity;

import java.util.ArrayList;

import app.ui.JsonField;

/**
 * Layout of one coach: grid size and its seats.
 */
public class SeatTemplateEntity {

    /**
     * Integer rather than int, so an absent key leaves null; unbox with care.
     */
    @JsonField(value = "num_rows")
    public Integer         numRows;

    @JsonField(value = "coach_name")
    public String          coachName;

    @JsonField(value = "seats")
    public ArrayList<SeatEntity> seats;

    @JsonField(value = "num_cols")
    public Integer         numCols;


}
