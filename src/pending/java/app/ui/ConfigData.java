package app.ui;

public class ConfigData {
    @JsonField(name = "bankCode")
    public int bankCode;

    @JsonField(name = "urlRoot")
    public String urlRoot;

    @JsonField(name = "hostName")
    public String hostName;

    @JsonField(name = "aesKey")
    public String aesKey;

    @JsonField(name = "keyId")
    public String keyId;

    @JsonField(name = "macKey")
    public String macKey;

    @JsonField(name = "userName")
    public String userName;

    @JsonField(name = "password")
    public String password;

    @JsonField(name = "pinning1")
    public String pinning1;

    @JsonField(name = "pinning2")
    public String pinning2;

    @JsonField(name = "pinning3")
    public String pinning3;
}
