/*
 * Wraps one page of booking history: the response date string, a total record count and a list of
 * DataHistoryFlight entries, all bound from JSON by Gson with plain accessors.
 */
package com.brarador.ticketlib.Entity.Respon.data;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataHistoryListBooking {
    @Expose
    @SerializedName("response_date")
    private String responseDate;
    @Expose
    @SerializedName("totalRecord")
    private long totalRecord;
    @Expose
    @SerializedName("data")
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
