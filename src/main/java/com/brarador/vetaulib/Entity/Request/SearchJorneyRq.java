/*
 * Search request holding frompoint and topoint, the ngaydi and ngayve strings, a triptype, a
 * seatType and four integer values, sent with the inherited BaseRq fields.
 */
package com.brarador.vetaulib.Entity.Request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchJorneyRq extends BaseRq {
    /**
     * The four ints adt, chd, old and std share one type, as the string arguments do, so swapped
     * arguments still compile; seatType sits between old and std.
     */
    public SearchJorneyRq(String frompoint, String topoint, String ngaydi,
                          String ngayve, String triptype, int adt, int chd, int old, String seatType, int std)
    {
        this.frompoint = frompoint;
        this.topoint = topoint;
        this.ngaydi = ngaydi;
        this.ngayve = ngayve;
        this.triptype = triptype;
        this.adt = adt;
        this.chd = chd;
        this.old = old;
        this.seatType = seatType;
        this.std = std;
    }
    @Expose(deserialize = false)
    @SerializedName("frompoint")
    public String frompoint;

    @Expose(deserialize = false)
    @SerializedName("topoint")
    public String topoint;

    @Expose(deserialize = false)
    @SerializedName("ngaydi")
    public String ngaydi;

    @Expose(deserialize = false)
    @SerializedName("ngayve")
    public String ngayve;

    @Expose(deserialize = false)
    @SerializedName("triptype")
    public String triptype;

    /**
     * The ints are primitives, so each is always written, even when 0, while a null string key is
     * left out by default Gson.
     */
    @Expose(deserialize = false)
    @SerializedName("adt")
    public int adt;

    @Expose(deserialize = false)
    @SerializedName("chd")
    public int chd;

    @Expose(deserialize = false)
    @SerializedName("old")
    public int old;

    @Expose(deserialize = false)
    @SerializedName("seatType")
    public String seatType;
    @Expose(deserialize = false)
    @SerializedName("std")
    public int std;
}
