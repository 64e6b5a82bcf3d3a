package com.brarador.vetaulib.Entity.Request;

import app.ui.Exposed;
import app.ui.JsonField;

/**
 * Search request for train journeys between two points.
 */
public class SearchJorneyRq extends BaseRq {
    /**
     * Ten positional arguments, several sharing type; int counts default to 0 if a caller passes
     * 0, and are always sent since they are primitives.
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
    @Exposed(serialize = true, deserialize = false)
    @JsonField(name = "frompoint")
    public String frompoint;

    @Exposed(serialize = true, deserialize = false)
    @JsonField(name = "topoint")
    public String topoint;

    @Exposed(serialize = true, deserialize = false)
    @JsonField(name = "ngaydi")
    public String ngaydi;

    /**
     * Sent even on one-way trips; a null value is passed through as set.
     */
    @Exposed(serialize = true, deserialize = false)
    @JsonField(name = "ngayve")
    public String ngayve;

    @Exposed(serialize = true, deserialize = false)
    @JsonField(name = "triptype")
    public String triptype;

    /**
     * Primitive ints adt, chd, old and std are always serialized, even when zero.
     */
    @Exposed(serialize = true, deserialize = false)
    @JsonField(name = "adt")
    public int adt;

    @Exposed(serialize = true, deserialize = false)
    @JsonField(name = "chd")
    public int chd;

    @Exposed(serialize = true, deserialize = false)
    @JsonField(name = "old")
    public int old;

    @Exposed(serialize = true, deserialize = false)
    @JsonField(name = "seatType")
    public String seatType;
    @Exposed(serialize = true, deserialize = false)
    @JsonField(name = "std")
    public int std;
}
