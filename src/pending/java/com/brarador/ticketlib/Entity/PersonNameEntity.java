package com.brarador.ticketlib.Entity;

import app.ui.Exposed;

/**
 * Name parts for a passenger, written out only.
 */
public class PersonNameEntity {
    @Exposed(serialize = true, deserialize = false)
    public String prefix;
    @Exposed(serialize = true, deserialize = false)
    public String first;
    @Exposed(serialize = true, deserialize = false)
    public String last;

    public PersonNameEntity(String prefix, String first, String last) {
        this.prefix = prefix;
        this.first = first;
        this.last = last;
    }
}
