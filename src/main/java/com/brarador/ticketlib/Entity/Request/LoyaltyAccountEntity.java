/*
 * Pairs an airline code with a member id. Gson writes both strings when serializing and ignores
 * them when parsing, because deserialize is false.
 */
package com.brarador.ticketlib.Entity.Request;

import com.google.gson.annotations.Expose;

public class LoyaltyAccountEntity extends Re_FlightThamSoEntity {

    @Expose(deserialize = false)
    public String memberAirline;
    @Expose(deserialize = false)
    public String memberId;

    public LoyaltyAccountEntity(String memberAirline, String memberId) {
        this.memberAirline = memberAirline;
        this.memberId = memberId;
    }
}
