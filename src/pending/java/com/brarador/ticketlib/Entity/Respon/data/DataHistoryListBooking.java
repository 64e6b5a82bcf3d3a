package com.brarador.ticketlib.Entity.Respon.data;

import java.util.List;

import app.ui.oO;
import app.ui.oS;

public class DataHistoryListBooking {
    @oO
    @oS(d = "response_date")
    private String responseDate;
    @oO
    @oS(d = "totalRecord")
    private long totalRecord;
    @oO
    @oS(d = "data")
    private List<DataHistoryFlight> data = null;

    public String getResponseDate() {
        return responseDate;
    }

    public void setResponseDate(String responseDate) {
        this.responseDate = responseDate;
    }

    public long getTotalRecord() {
        return totalRecord;
    }

    public void setTotalRecord(long totalRecord) {
        this.totalRecord = totalRecord;
    }

    public List<DataHistoryFlight> getData() {
        return data;
    }

    public void setData(List<DataHistoryFlight> data) {
        this.data = data;
    }
}
