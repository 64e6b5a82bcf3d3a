/*
 * Maps a JSON cabin list to CabinEntity, with each Cabin holding origin and destination codes and
 * names, an index, a type and a seat grid.
 */
package com.brarador.ticketlib.Entity;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class CabinEntity {
    @SerializedName("cabin")
    public ArrayList<Cabin> cabins;

    /**
     * Cabin is an inner class, not static, so any instance is tied to an enclosing CabinEntity.
     */
    public class Cabin {
        @SerializedName("original")
        public String original;
        @SerializedName("original_name")
        public String original_name;
        @SerializedName("destination")
        public String destination;
        @SerializedName("destination_name")
        public String destination_name;
        /**
         * seat_map is a grid stored as a list of rows, each row a list of strings, and the rows
         * may differ in length.
         */
        @SerializedName("seat_map")
        public ArrayList<ArrayList<String>> seat_map;
        @SerializedName("cabin_index")
        public String cabin_index;
        @SerializedName("cabin_type")
        public String cabin_type;
    }
}
