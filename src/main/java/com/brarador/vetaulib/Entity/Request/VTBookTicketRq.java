/*
 * Ticket-booking request combining the same doQueryId and two dataId keys as VTBookSeatRq with a
 * BookPersonEntity and a list of HanhKhachEntity entries.
 */
package com.brarador.vetaulib.Entity.Request;

import com.brarador.vetaulib.Entity.BookPersonEntity;
import com.brarador.vetaulib.Entity.HanhKhachEntity;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VTBookTicketRq extends BaseRq {
    /**
     * bookPerson and listHanhKhach are kept as the caller's own objects, so later edits to them
     * show up when the request is serialized.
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
    @Expose(deserialize = false)
    @SerializedName("doQueryId")
    public String doQueryId;
    @Expose(deserialize = false)
    @SerializedName("dataIdChieuDi")
    public String dataIdChieuDi;

    @Expose(deserialize = false)
    @SerializedName("dataIdChieuVe")
    public String dataIdChieuVe;

    @Expose(deserialize = false)
    @SerializedName("bookPerson")
    public BookPersonEntity bookPerson;

    /**
     * Declared as List, so any List implementation is accepted, and Gson writes it as a JSON
     * array.
     */
    @Expose(deserialize = false)
    @SerializedName("listHanhKhach")
    public List<HanhKhachEntity> listHanhKhach;
}
