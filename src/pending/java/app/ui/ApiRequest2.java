package app.ui;

public class ApiRequest2<T> {
    @JsonField(name = "data")
    public T data;

    @JsonField(name = "mid")
    public String mid;

    @JsonField(name = "version")
    public String version;

    @JsonField(name = "lang")
    public String lang;

    @JsonField(name = "requestTime")
    public String requestTime;

    @JsonField(name = "deviceType")
    public String deviceType;

    @JsonField(name = "deviceModel")
    public String deviceModel;

    @JsonField(name = "imei")
    public String imei;

    @JsonField(name = "isRoot")
    public String isRoot;

    @JsonField(name = "sdkVersion")
    public String sdkVersion;

    @JsonField(name = "screenSize")
    public String screenSize;

    @JsonField(name = "nonce")
    public long nonce;
}
