/*
 * Wraps one page of change-history records read by Gson: the inner VJDataHistory holds the
 * total_record count, the data list of VJHistory items and the response date string.
 */
package com.brarador.ticketlib.Entity.Respon;

import com.brarador.ticketlib.Entity.VJHistory;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class VJHistoryChangeResult extends ResponseEntity<VJHistoryChangeResult.VJDataHistory> {
    public class VJDataHistory{
        /**
         * Read from the snake_case key total_record, while VJHistoryResult reads totalRecord;
         * nothing here ties this count to the size of data.
         */
        @SerializedName("total_record")
        private int totalRecord;
        /**
         * data is null, not empty, when the key is absent.
         */
        @SerializedName("data")
        private List<VJHistory> data = null;
        @SerializedName("response_date")
        private String responseDate;

        public String getResponseDate() {
            return responseDate;
        }

        public void setResponseDate(String responseDate) {
            this.responseDate = responseDate;
        }

        public int getTotalRecord() {
            return totalRecord;
        }

        public void setTotalRecord(int totalRecord) {
            this.totalRecord = totalRecord;
        }

        public List<VJHistory> getData() {
            return data;
        }

        public void setData(List<VJHistory> data) {
            this.data = data;
        }
    }
}
