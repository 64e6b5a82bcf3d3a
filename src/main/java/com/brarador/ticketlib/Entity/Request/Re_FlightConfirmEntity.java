/*
 * Carries a flight confirmation: session id, departure and return flight ids each with one luggage
 * id, contact details, and three passenger lists by age group. The constructor assigns all
 * thirteen values, and Gson writes them without reading them back.
 */
package com.brarador.ticketlib.Entity.Request;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;

public class Re_FlightConfirmEntity extends Re_FlightThamSoEntity {

    @Expose(deserialize = false)
    public String sid;
    @Expose(deserialize = false)
    public String fDeptId;
    /**
     * Luggage is a single id per leg here, while the booking request has separate bag and meal id
     * strings instead.
     */
    @Expose(deserialize = false)
    public String fDeptLugId;
    @Expose(deserialize = false)
    public String fRetId;
    @Expose(deserialize = false)
    public String fRetLugId;
    @Expose(deserialize = false)
    public String cFullName;
    @Expose(deserialize = false)
    public String cEmail;
    @Expose(deserialize = false)
    public String cMobile;
    @Expose(deserialize = false)
    public String cAddress;
    @Expose(deserialize = false)
    public String cNote;
    /**
     * Passenger lists use Re_PassengersEntity, not the PassengerEntity type of the booking
     * request, so their JSON shape follows that class.
     */
    @Expose(deserialize = false)
    public ArrayList<Re_PassengersEntity> adult;
    @Expose(deserialize = false)
    public ArrayList<Re_PassengersEntity> child;
    @Expose(deserialize = false)
    public ArrayList<Re_PassengersEntity> infant;

    public Re_FlightConfirmEntity(String sid, String fDeptId, String fDeptLugId, String fRetId, String fRetLugId, String cFullName, String cEmail, String cMobile, String cAddress,
                                  String cNote, ArrayList<Re_PassengersEntity> adult, ArrayList<Re_PassengersEntity> child, ArrayList<Re_PassengersEntity> infant) {
        this.sid = sid;
        this.fDeptId = fDeptId;
        this.fDeptLugId = fDeptLugId;
        this.fRetId = fRetId;
        this.fRetLugId = fRetLugId;
        this.cFullName = cFullName;
        this.cEmail = cEmail;
        this.cMobile = cMobile;
        this.cAddress = cAddress;
        this.cNote = cNote;
        this.adult = adult;
        this.child = child;
        this.infant = infant;
    }
}
