/*
 * Holds connection and credential settings read from JSON through Gson: bank identity, MAC and AES
 * key material with a key id, login credentials, three pinning values, and the host name and URL
 * root used to reach the server.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class ConnectionConfig {
    @SerializedName("licenseId")
    private String licenseId;
    @SerializedName("bankCode")
    public String bankCode;
    @SerializedName("bankName")
    private String bankName;
    @SerializedName("macKey")
    public String macKey;
    @SerializedName("aesKey")
    public String aesKey;
    @SerializedName("keyId")
    public String keyId;
    @SerializedName("userName")
    public String userName;
    @SerializedName("password")
    public String password;
    @SerializedName("pinning1")
    private String pinningOne;
    @SerializedName("pinning2")
    private String pinningTwo;
    @SerializedName("pinning3")
    private String pinningThree;
    @SerializedName("hostName")
    public String hostName;
    @SerializedName("urlRoot")
    public String urlRoot;
}
