package app.ui;

public class AppConfig2 {
    @JsonName(name = "pinning3")
    private String pinning3;
    @JsonName(name = "pinning1")
    private String pinning1;
    @JsonName(name = "pinning2")
    private String pinning2;
    @JsonName(name = "macKey")
    private String macKey;
    @JsonName(name = "aesKey")
    private String aesKey;
    @JsonName(name = "userName")
    private String userName;
    @JsonName(name = "password")
    private String password;
    @JsonName(name = "keyId")
    private String keyId;
    @JsonName(name = "urlRoot")
    private String urlRoot;
    @JsonName(name = "bankCode")
    private String bankCode;
    @JsonName(name = "hostName")
    private String hostName;
}
