/*
 * Passenger record sent in requests, built only through the nested PassengersBuilder because its
 * constructor is private. The builder takes gender and both names up front and the rest through
 * chained setters. It copies every value into the entity at build time, so later builder calls do
 * not change an entity already built.
 */
package com.brarador.ticketlib.Entity.Request;

import com.google.gson.annotations.Expose;

public class Re_PassengersEntity extends Re_FlightThamSoEntity {
    @Expose(deserialize = false)
    public int gender;
    @Expose(deserialize = false)
    private String surName;
    @Expose(deserialize = false)
    private String lastName;
    @Expose(deserialize = false)
    private String birthday;
    @Expose(deserialize = false)
    public String type;
    @Expose(deserialize = false)
    private String passengerId;
    @Expose(deserialize = false)
    private String card;
    @Expose(deserialize = false)
    private String cardAirlineCode;

    /**
     * The builder's fields mirror the entity's, and the three final ones are the required values
     * fixed by the constructor.
     */
    public static class PassengersBuilder {
        private final int gender;
        private final String surName;
        private final String lastName;
        private String birthday;
        private String type;
        private String passengerId;
        private String card;
        private String cardAirlineCode;

        /**
         * Returns the same entity as buildEntity but typed as Object, so callers needing
         * Re_PassengersEntity must cast or call buildEntity directly.
         */
        public Object build() {
            return buildEntity();
        }

        public PassengersBuilder(int gender, String surName, String lastName) {
            this.gender = gender;
            this.surName = surName;
            this.lastName = lastName;
        }

        public PassengersBuilder birthday(String birthday) {
            this.birthday = birthday;
            return this;
        }

        public PassengersBuilder passengerId(String passengerId) {
            this.passengerId = passengerId;
            return this;
        }

        public PassengersBuilder card(String card) {
            this.card = card;
            return this;
        }

        /**
         * Sets cardAirlineCode, despite the shorter method name.
         */
        public PassengersBuilder airlineCode(String cardAirlineCode) {
            this.cardAirlineCode = cardAirlineCode;
            return this;
        }

        public PassengersBuilder type(String type) {
            this.type = type;
            return this;
        }

        /**
         * Each call creates a new entity from the current builder values, so one builder can
         * produce several entities.
         */
        public Re_PassengersEntity buildEntity() {
            return new Re_PassengersEntity(this);
        }
    }

    private Re_PassengersEntity(PassengersBuilder builder) {
        this.gender = builder.gender;
        this.surName = builder.surName;
        this.lastName = builder.lastName;
        this.birthday = builder.birthday;
        this.type = builder.type;
        this.passengerId = builder.passengerId;
        this.card = builder.card;
        this.cardAirlineCode = builder.cardAirlineCode;
    }

}
