package app.ui;

import com.google.gson.annotations.SerializedName;

public class ApiCredentials {

    @SerializedName("aesKey")
    private String aesKey;

    @SerializedName("bankCode")
    private String bankCode;

    @SerializedName("hostName")
    private String hostName;

    @SerializedName("keyId")
    private String keyId;

    @SerializedName("macKey")
    private String macKey;

    @SerializedName("password")
    private String password;

    @SerializedName("pinning1")
    private String pinning1;

    @SerializedName("pinning2")
    private String pinning2;

    @SerializedName("pinning3")
    private String pinning3;

    @SerializedName("urlRoot")
    private String urlRoot;

    @SerializedName("userName")
    private String userName;
}
