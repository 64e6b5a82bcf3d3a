/*
 * Holds a group of string settings that Gson fills from JSON keys of the same names through
 * @SerializedName. The class declares no methods, so its private fields are written and read only
 * by reflection, as Gson does.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class AppConfig2 {
    @SerializedName("pinning3")
    private String pinning3;
    @SerializedName("pinning1")
    private String pinning1;
    @SerializedName("pinning2")
    private String pinning2;
    /**
     * The key, credential and pinning values are kept exactly as the JSON text gives them; nothing
     * here parses or checks them.
     */
    @SerializedName("macKey")
    private String macKey;
    @SerializedName("aesKey")
    private String aesKey;
    @SerializedName("userName")
    private String userName;
    @SerializedName("password")
    private String password;
    @SerializedName("keyId")
    private String keyId;
    @SerializedName("urlRoot")
    private String urlRoot;
    @SerializedName("bankCode")
    private String bankCode;
    @SerializedName("hostName")
    private String hostName;
}
