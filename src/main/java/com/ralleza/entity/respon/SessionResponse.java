/*
 * Adds to ResponseData a data object carrying serviceSessionId, which defaults to an empty string.
 */
package com.ralleza.entity.respon;

import com.google.gson.annotations.SerializedName;

public class SessionResponse extends ResponseData {
    @SerializedName("data")
    public SessionData data;

    public class SessionData {
        @SerializedName("serviceSessionId")
        public String serviceSessionId = "";
    }

}
