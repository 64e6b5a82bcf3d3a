package app.ui;

import com.google.gson.annotations.SerializedName;

public class ApiRequest2<T> {
    @SerializedName("data")
    public T data;

    @SerializedName("mid")
    public String mid;

    @SerializedName("version")
    public String version;

    @SerializedName("lang")
    public String lang;

    @SerializedName("requestTime")
    public String requestTime;

    @SerializedName("deviceType")
    public String deviceType;

    @SerializedName("deviceModel")
    public String deviceModel;

    @SerializedName("imei")
    public String imei;

    @SerializedName("isRoot")
    public String isRoot;

    @SerializedName("sdkVersion")
    public String sdkVersion;

    @SerializedName("screenSize")
    public String screenSize;

    @SerializedName("nonce")
    public long nonce;
}
