/*
 * Request body looking up a booking record by code, service type and contact details. Each field
 * names its JSON key explicitly with @SerializedName, so renaming the Java field does not change
 * the key sent.
 */
package com.brarador.ticketlib.Entity.Request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Re_GetInfoPnrEntiy extends Re_FlightThamSoEntity {

    @Expose(deserialize = false)
    @SerializedName("rq_id")
    public long rq_id;
    @Expose(deserialize = false)
    @SerializedName("pnrCode")
    public String pnrCode;
    @Expose(deserialize = false)
    @SerializedName("serviceType")
    public String serviceType;
    @Expose(deserialize = false)
    @SerializedName("contactEmail")
    public String contactEmail;
    @Expose(deserialize = false)
    @SerializedName("contactMobile")
    public String contactMobile;
    @Expose(deserialize = false)
    @SerializedName("airlineCode")
    public String airlineCode;

    /**
     * Empty form for callers that set fields one by one.
     */
    public Re_GetInfoPnrEntiy( ) {
    }
    /**
     * airlineCode is not a parameter here, so it stays null and Gson drops it from output unless
     * it is assigned afterwards.
     */
    public Re_GetInfoPnrEntiy(long rq_id, String pnrCode, String serviceType, String contactEmail, String contactMobile) {
        this.rq_id = rq_id;
        this.pnrCode = pnrCode;
        this.serviceType = serviceType;
        this.contactEmail = contactEmail;
        this.contactMobile = contactMobile;
    }
}
