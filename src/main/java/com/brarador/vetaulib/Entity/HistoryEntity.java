package com.brarador.vetaulib.Entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The train ticket history list: each entry has its booking and its trains.
 */
public class HistoryEntity {
    @SerializedName("data")
    private ArrayList<Data> data;

    public ArrayList<Data> getData() {
        return data;
    }

    public static class Data {
        @SerializedName("bookData")
        private BookData bookData;
        @SerializedName("dsTau")
        private ArrayList<TrainEntity> dsTau;

        public BookData getBookData() {
            return bookData;
        }

        public ArrayList<TrainEntity> getDsTau() {
            return dsTau;
        }
    }
}
