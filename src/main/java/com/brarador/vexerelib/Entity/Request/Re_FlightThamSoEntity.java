/*
 * Repeats the five session keys of BaseRq and adds a keyword, but as a standalone class rather
 * than a subclass, so a field added to BaseRq does not appear here and must be copied by hand.
 */
package com.brarador.vexerelib.Entity.Request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Re_FlightThamSoEntity {

    @SerializedName("token")
    @Expose(deserialize = false)

    public String token;
    @SerializedName("tETAG")
    @Expose(deserialize = false)

    public String tETAG;

    @SerializedName("serviceSessionId")
    @Expose(deserialize = false)

    public String serviceSessionId;

    @SerializedName("bankToken")
    @Expose(deserialize = false)

    public String bankToken;

    @SerializedName("phone")
    @Expose(deserialize = false)

    public String phone;

    @SerializedName("keyword")
    @Expose(deserialize = false)
    public String keyword;

}
