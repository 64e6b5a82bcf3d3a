package com.brarador.ticketlib.Entity;

import app.ui.Exposed;

/**
 * Passenger data that is only written out: deserialize = false on every field leaves them unset
 * when reading.
 */
public class PassengerEntity {
    @Exposed(serialize = true, deserialize = false)
    public String gender;
    @Exposed(serialize = true, deserialize = false)
    public String surName;
    @Exposed(serialize = true, deserialize = false)
    public String lastName;
    @Exposed(serialize = true, deserialize = false)
    public String birthday;
    @Exposed(serialize = true, deserialize = false)
    public String cardAirlineCode;
    @Exposed(serialize = true, deserialize = false)
    public String card;

    /**
     * Arguments go straight into the fields of the same names, in the order given.
     */
    public PassengerEntity(String gender, String surName, String lastName, String birthday, String cardAirlineCode, String card) {
        this.gender = gender;
        this.surName = surName;
        this.lastName = lastName;
        this.birthday = birthday;
        this.cardAirlineCode = cardAirlineCode;
        this.card = card;
    }
}
