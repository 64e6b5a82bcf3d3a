/*
 * Holds parameter data with airports, airlines and suppliers, and turns the airline list into
 * DetailEntity rows. processAirLine yields one row per airline, while filterAirLineClass yields
 * one row for each class of every airline whose code matches the one given.
 */
package com.brarador.ticketlib.Entity;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ThamSoEntity {
    public Data data;

    public static class Data {
        /**
         * Maps the upper-case key "TETAG" onto a field whose name differs in case.
         */
        @SerializedName("TETAG")
        public String tETAG;
        public List<airportEntity> airport;
        public ArrayList<airlineEntity> airline;
        public List<SupplierEntity> supplier;

        public ArrayList<DetailEntity> processAirLine(Context context) {
            // A new list is built on each call, so callers may modify it; a null airline list
            // returns it empty.
            ArrayList<DetailEntity> result = new ArrayList<>();
            if (airline == null) return result;
            for (airlineEntity entity : airline) {
                // Builds each row from the airline's name, with its code as the value; rows follow
                // the order of the airline list.
                result.add(new DetailEntity.builder(entity.name).value(entity.code).buildEntity());
            }
            return result;
        }

        public ArrayList<DetailEntity> filterAirLineClass(Context context, String code) {
            ArrayList<DetailEntity> result = new ArrayList<>();
            if (airline == null) return result;
            for (airlineEntity entity : airline) {
                // Skips airlines with no code, a different code or no classify list; a null code
                // argument matches nothing, because equals(null) returns false.
                if (entity.code == null || !entity.code.equals(code) || entity.classify == null) continue;
                for (classifyEntity classify : entity.classify) {
                    // For example, code "X" and an airline "X" with classes "A" and "B" give two
                    // rows, each tagged with airline "X" and its own class code; two airlines
                    // sharing code "X" would add rows for both.
                    result.add(new DetailEntity.builder(classify.name).value(classify.code).preferAirline(code).preferClassify(classify.code).buildEntity());
                }
            }
            return result;
        }

        public static class airportEntity {
            public String code;
            public String cityName;
            public String cityNameEn;
        }

        public static class airlineEntity {
            public String code;
            public String name;
            public List<classifyEntity> classify;
        }

        public static class classifyEntity {
            public String code;
            public String name;
        }
    }
}
