package com.brarador.vetaulib.Entity.Request;

import app.ui.Exposed;
import app.ui.JsonField;

/**
 * Request for booking history; inherits token, phone and session fields from BaseRq.
 */
public class HistoryRq extends BaseRq {
    /**
     * Four string arguments of the same type; order must match triptype, maCtau, arrivedDate,
     * bookCode.
     */
    public HistoryRq(String triptype, String maCtau, String arrivedDate, String bookCode)
    {
        this.triptype = triptype;
        this.maCtau = maCtau;
        this.arrivedDate = arrivedDate;
        this.bookCode = bookCode;
    }
    @Exposed(serialize = true, deserialize = false)
    @JsonField(name = "triptype")
    public String triptype;

    @Exposed(serialize = true, deserialize = false)
    @JsonField(name = "maCtau")
    public String maCtau;

    @Exposed(serialize = true, deserialize = false)
    @JsonField(name = "arrivedDate")
    public String arrivedDate;

    @Exposed(serialize = true, deserialize = false)
    @JsonField(name = "bookCode")
    public String bookCode;
}
