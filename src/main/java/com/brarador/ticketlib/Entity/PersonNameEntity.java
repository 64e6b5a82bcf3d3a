/*
 * Holds a person's name prefix, first name and last name for an outgoing request, each marked for
 * serialization only.
 */
package com.brarador.ticketlib.Entity;

import com.google.gson.annotations.Expose;

public class PersonNameEntity {
    @Expose(deserialize = false)
    public String prefix;
    @Expose(deserialize = false)
    public String first;
    @Expose(deserialize = false)
    public String last;

    public PersonNameEntity(String prefix, String first, String last) {
        this.prefix = prefix;
        this.first = first;
        this.last = last;
    }
}
