package com.brarador.ticketlib.Entity.Request;

import java.util.ArrayList;

import app.JsonOptions;

public class UpdateFFPEntity extends Re_FlightThamSoEntity {

    @JsonOptions(output = true, input = false)
    public long pax_id;
    @JsonOptions(output = true, input = false)
    public ArrayList<LoyaltyAccountEntity> loyaltyAccounts;


    public UpdateFFPEntity(long pax_id, ArrayList<LoyaltyAccountEntity> list) {
        this.pax_id = pax_id;
        this.loyaltyAccounts = list;
    }
}
