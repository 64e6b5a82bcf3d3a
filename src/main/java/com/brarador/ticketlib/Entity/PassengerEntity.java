/*
 * Carries one passenger's name, gender, birthday and card details for an outgoing request. Each
 * field's Expose marks it for serialization only, so a Gson that honors Expose writes these fields
 * but never reads them back.
 */
package com.brarador.ticketlib.Entity;

import com.google.gson.annotations.Expose;

public class PassengerEntity {
    @Expose(deserialize = false)
    public String gender;
    @Expose(deserialize = false)
    public String surName;
    @Expose(deserialize = false)
    public String lastName;
    @Expose(deserialize = false)
    public String birthday;
    @Expose(deserialize = false)
    public String cardAirlineCode;
    @Expose(deserialize = false)
    public String card;

    public PassengerEntity(String gender, String surName, String lastName, String birthday, String cardAirlineCode, String card) {
        this.gender = gender;
        this.surName = surName;
        this.lastName = lastName;
        this.birthday = birthday;
        this.cardAirlineCode = cardAirlineCode;
        this.card = card;
    }
}
