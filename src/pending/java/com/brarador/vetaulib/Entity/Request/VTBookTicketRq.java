package com.brarador.vetaulib.Entity.Request;

import com.brarador.vetaulib.Entity.BookPersonEntity;
import com.brarador.vetaulib.Entity.HanhKhachEntity;

import java.util.List;

import app.ui.Exposed;
import app.ui.JsonField;

/**
 * Request to book tickets for the seats held under one query, with the booker and passenger list.
 */
public class VTBookTicketRq extends BaseRq {
    /**
     * The booker and passenger list are stored by reference, not copied.
     */
    public VTBookTicketRq(String doQueryId, String dataIdChieuDi, String dataIdChieuVe, BookPersonEntity bookPerson,
                          List<HanhKhachEntity> listHanhKhach)
    {
        this.doQueryId = doQueryId;
        this.dataIdChieuDi = dataIdChieuDi;
        this.dataIdChieuVe = dataIdChieuVe;
        this.bookPerson = bookPerson;
        this.listHanhKhach = listHanhKhach;
    }
    @Exposed(serialize = true, deserialize = false)
    @JsonField(name = "doQueryId")
    public String doQueryId;
    @Exposed(serialize = true, deserialize = false)
    @JsonField(name = "dataIdChieuDi")
    public String dataIdChieuDi;

    @Exposed(serialize = true, deserialize = false)
    @JsonField(name = "dataIdChieuVe")
    public String dataIdChieuVe;

    @Exposed(serialize = true, deserialize = false)
    @JsonField(name = "bookPerson")
    public BookPersonEntity bookPerson;

    /**
     * Declared as List, unlike the ArrayList used for seats in VTBookSeatRq.
     */
    @Exposed(serialize = true, deserialize = false)
    @JsonField(name = "listHanhKhach")
    public List<HanhKhachEntity> listHanhKhach;
}
