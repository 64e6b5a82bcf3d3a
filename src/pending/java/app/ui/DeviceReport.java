package app.ui;

public final class DeviceReport {

    @JsonKey(name = "data")
    private Object data;

    @JsonKey(name = "imei")
    private String imei;

    @JsonKey(name = "deviceModel")
    private String deviceModel;

    @JsonKey(name = "deviceType")
    private String deviceType;

    @JsonKey(name = "method")
    private String method;

    @JsonKey(name = "sdkVersion")
    private String sdkVersion;

    @JsonKey(name = "version")
    private String version;

    @JsonKey(name = "timestamp")
    private long timestamp;

    @JsonKey(name = "phone")
    private String phone;
}
