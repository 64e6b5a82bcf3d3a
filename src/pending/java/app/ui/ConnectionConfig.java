package app.ui;

public class ConnectionConfig {
    @JsonKey(name = "licenseId")
    private String licenseId;
    @JsonKey(name = "bankCode")
    public String bankCode;
    @JsonKey(name = "bankName")
    private String bankName;
    @JsonKey(name = "macKey")
    public String macKey;
    @JsonKey(name = "aesKey")
    public String aesKey;
    @JsonKey(name = "keyId")
    public String keyId;
    @JsonKey(name = "userName")
    public String userName;
    @JsonKey(name = "password")
    public String password;
    @JsonKey(name = "pinning1")
    private String pinningOne;
    @JsonKey(name = "pinning2")
    private String pinningTwo;
    @JsonKey(name = "pinning3")
    private String pinningThree;
    @JsonKey(name = "hostName")
    public String hostName;
    @JsonKey(name = "urlRoot")
    public String urlRoot;
}
