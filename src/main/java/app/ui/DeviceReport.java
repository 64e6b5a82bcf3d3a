package app.ui;

import com.google.gson.annotations.SerializedName;

public final class DeviceReport {

    @SerializedName("data")
    private Object data;

    @SerializedName("imei")
    private String imei;

    @SerializedName("deviceModel")
    private String deviceModel;

    @SerializedName("deviceType")
    private String deviceType;

    @SerializedName("method")
    private String method;

    @SerializedName("sdkVersion")
    private String sdkVersion;

    @SerializedName("version")
    private String version;

    @SerializedName("timestamp")
    private long timestamp;

    @SerializedName("phone")
    private String phone;
}
