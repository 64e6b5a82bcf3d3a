package com.brarador.ticketlib.Entity;

import java.util.ArrayList;

import app.ui.JsonField;

public class CabinEntity {
    @JsonField(name = "cabin")
    public ArrayList<Cabin> cabins;

    public class Cabin {
        @JsonField(name = "original")
        public String original;
        @JsonField(name = "original_name")
        public String original_name;
        @JsonField(name = "destination")
        public String destination;
        @JsonField(name = "destination_name")
        public String destination_name;
        @JsonField(name = "seat_map")
        public ArrayList<ArrayList<String>> seat_map;
        @JsonField(name = "cabin_index")
        public String cabin_index;
        @JsonField(name = "cabin_type")
        public String cabin_type;
    }
}
