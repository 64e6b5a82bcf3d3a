package app.ui;

import com.google.gson.annotations.SerializedName;

public class ConfigData {
    @SerializedName("bankCode")
    public int bankCode;

    @SerializedName("urlRoot")
    public String urlRoot;

    @SerializedName("hostName")
    public String hostName;

    @SerializedName("aesKey")
    public String aesKey;

    @SerializedName("keyId")
    public String keyId;

    @SerializedName("macKey")
    public String macKey;

    @SerializedName("userName")
    public String userName;

    @SerializedName("password")
    public String password;

    @SerializedName("pinning1")
    public String pinning1;

    @SerializedName("pinning2")
    public String pinning2;

    @SerializedName("pinning3")
    public String pinning3;
}
