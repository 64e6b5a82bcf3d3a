/*
 * Carries one page of booking history as a ResponseEntity payload: the inner DataHistory pairs a
 * totalRecord count with a list of VJBook entries, both filled by Gson from camelCase keys.
 */
package com.brarador.ticketlib.Entity.Respon;

import com.brarador.ticketlib.Entity.VJBook;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class VJHistoryResult extends ResponseEntity<VJHistoryResult.DataHistory> {
    public class DataHistory{
        @SerializedName("totalRecord")
        private int totalRecord;
        /**
         * books stays null, not empty, when the JSON has no books key.
         */
        @SerializedName("books")
        private List<VJBook> books = null;

        public int getTotalRecord() {
            return totalRecord;
        }

        public void setTotalRecord(int totalRecord) {
            this.totalRecord = totalRecord;
        }

        public List<VJBook> getBooks() {
            return books;
        }

        public void setBooks(List<VJBook> books) {
            this.books = books;
        }
    }
}
