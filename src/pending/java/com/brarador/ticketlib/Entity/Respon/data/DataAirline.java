package com.brarador.ticketlib.Entity.Respon.data;

import com.brarador.ticketlib.Entity.ListAirline;

import java.util.List;

import app.ui.oO;
import app.ui.oS;

public class DataAirline {
    @oO
    @oS(d = "listAirline")
    private List<ListAirline> listAirline = null;

    public List<ListAirline> getListAirline() {
        return listAirline;
    }

    public void setListAirline(List<ListAirline> listAirline) {
        this.listAirline = listAirline;
    }

}
