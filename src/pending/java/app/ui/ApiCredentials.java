package app.ui;

public class ApiCredentials {

    @JsonField(name = "aesKey")
    private String aesKey;

    @JsonField(name = "bankCode")
    private String bankCode;

    @JsonField(name = "hostName")
    private String hostName;

    @JsonField(name = "keyId")
    private String keyId;

    @JsonField(name = "macKey")
    private String macKey;

    @JsonField(name = "password")
    private String password;

    @JsonField(name = "pinning1")
    private String pinning1;

    @JsonField(name = "pinning2")
    private String pinning2;

    @JsonField(name = "pinning3")
    private String pinning3;

    @JsonField(name = "urlRoot")
    private String urlRoot;

    @JsonField(name = "userName")
    private String userName;
}
