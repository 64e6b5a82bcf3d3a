/*
 * Loyalty accounts for one long pax_id, with the caller's list stored by reference.
 * UpdateFFPInfoRq holds a list of these in its ffps field.
 */
package com.brarador.ticketlib.Entity.Request;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;

public class UpdateFFPEntity extends Re_FlightThamSoEntity {

    @Expose(deserialize = false)
    public long pax_id;
    @Expose(deserialize = false)
    public ArrayList<LoyaltyAccountEntity> loyaltyAccounts;


    public UpdateFFPEntity(long pax_id, ArrayList<LoyaltyAccountEntity> list) {
        this.pax_id = pax_id;
        this.loyaltyAccounts = list;
    }
}
