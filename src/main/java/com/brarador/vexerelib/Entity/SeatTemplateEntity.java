/*
 * Describes one coach layout: its name, row and column counts, and the seats placed in that grid.
 * numRows and numCols are Integer, so a missing key leaves null rather than 0.
 */
package com.brarador.vexerelib.Entity;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class SeatTemplateEntity {

    @SerializedName("num_rows")
    public Integer         numRows;

    @SerializedName("coach_name")
    public String          coachName;

    @SerializedName("seats")
    public ArrayList<SeatEntity> seats;

    @SerializedName("num_cols")
    public Integer         numCols;


}
