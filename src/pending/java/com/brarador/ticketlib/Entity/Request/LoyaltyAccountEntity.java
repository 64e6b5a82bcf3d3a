package com.brarador.ticketlib.Entity.Request;

import app.JsonOptions;

/**
 * Request body naming a loyalty membership by airline and member id.
 */
public class LoyaltyAccountEntity extends Re_FlightThamSoEntity {

    @JsonOptions(serialize = true,deserialize = false)
    public String memberAirline;
    @JsonOptions(serialize = true,deserialize = false)
    public String memberId;

    /**
     * Both values are stored unchecked and may be null.
     */
    public LoyaltyAccountEntity(String memberAirline, String memberId) {
        this.memberAirline = memberAirline;
        this.memberId = memberId;
    }
}
