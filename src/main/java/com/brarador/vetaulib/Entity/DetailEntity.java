package com.brarador.vetaulib.Entity;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * A travel date row: its text and the date, made through the builder (as the bus lib's).
 */
public class DetailEntity {
    @SerializedName("name")
    public String name;
    public Date date;

    private DetailEntity(builder builder) {
        this.name = builder.name;
        this.date = builder.date;
    }

    public static class builder {
        private final String name;
        private Date date;

        /**
         * A null name is stored as "", so the entity's name is never null.
         */
        public builder(String name) {
            this.name = name == null ? "" : name;
        }

        public builder date(Date date) {
            this.date = date;
            return this;
        }

        public DetailEntity build() {
            return new DetailEntity(this);
        }
    }
}
