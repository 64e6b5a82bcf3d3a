/*
 * Gson model of a reply whose data block carries a single service session id next to the shared
 * envelope fields.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class ServiceSessionResponse extends BaseResponse2 {
    @SerializedName("data")
    public SessionData data;

    public class SessionData {
        @SerializedName("serviceSessionId")
        public String serviceSessionId;
    }
}
