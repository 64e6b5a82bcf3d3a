/*
 * Gson response model, on top of ErrorResponse, whose "data" object deserializes into UserInfo
 * profile and key fields.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

class UserInfoResponse extends ErrorResponse {
    @SerializedName("data")
    UserInfo data;

    /**
     * Non-static inner class, so each instance belongs to an enclosing UserInfoResponse; each
     * field maps to the JSON key named in its annotation.
     */
    public class UserInfo{
        @SerializedName("phone")
        private String phone;
        @SerializedName("displayName")
        private String displayName;
        @SerializedName("avatar")
        String avatar;
        @SerializedName("aesKey")
        String aesKey;
        @SerializedName("macKey")
        String macKey;
        @SerializedName("keyId")
        String keyId;
        @SerializedName("ottToken")
        String ottToken;
        @SerializedName("lastLogin")
        String lastLogin;
        @SerializedName("")
        String rawValue;
    }

}
