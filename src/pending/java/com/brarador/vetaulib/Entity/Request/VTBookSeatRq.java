package com.brarador.vetaulib.Entity.Request;

import com.brarador.vetaulib.Entity.DataSeatEntity;

import java.util.ArrayList;

import app.ui.Exposed;
import app.ui.JsonField;

/**
 * Request to hold seats for outbound and return legs within one search query.
 */
public class VTBookSeatRq extends BaseRq {
    /**
     * The seat lists are stored by reference, so changes to them after construction show in the
     * serialized request.
     */
    public VTBookSeatRq(String doQueryId, String dataIdChieuDi, String dataIdChieuVe,
                        ArrayList<DataSeatEntity> listSeatDi, ArrayList<DataSeatEntity> listSeatVe)
    {
        this.doQueryId = doQueryId;
        this.dataIdChieuDi = dataIdChieuDi;
        this.dataIdChieuVe = dataIdChieuVe;
        this.listSeatDi = listSeatDi;
        this.listSeatVe = listSeatVe;
    }
    @Exposed(serialize = true, deserialize = false)
    @JsonField(name = "doQueryId")
    public String doQueryId;
    @Exposed(serialize = true, deserialize = false)
    @JsonField(name = "dataIdChieuDi")
    public String dataIdChieuDi;

    /**
     * Return-leg id; pairs with listSeatVe.
     */
    @Exposed(serialize = true, deserialize = false)
    @JsonField(name = "dataIdChieuVe")
    public String dataIdChieuVe;

    /**
     * Outbound seats, pairing with dataIdChieuDi.
     */
    @Exposed(serialize = true, deserialize = false)
    @JsonField(name = "listSeatDi")
    public ArrayList<DataSeatEntity> listSeatDi;

    @Exposed(serialize = true, deserialize = false)
    @JsonField(name = "listSeatVe")
    public ArrayList<DataSeatEntity> listSeatVe;
}
