package com.brarador.vetaulib.Entity.Request;

import app.ui.Exposed;
import app.ui.JsonField;

/**
 * Request for the detail of one booked item; both keys are set only through the constructor.
 */
public class DetailHistoryRq extends BaseRq {
    /**
     * Values are stored as given; null is not checked here.
     */
    public DetailHistoryRq(String bookid, String paycode)
    {
        this.bookid = bookid;
        this.paycode = paycode;
    }
    @Exposed(serialize = true, deserialize = false)
    @JsonField(name = "bookid")
    public String bookid;
    @Exposed(serialize = true, deserialize = false)
    @JsonField(name = "paycode")
    public String paycode;
}
