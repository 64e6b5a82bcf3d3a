package app.ui;

class UserInfoResponse extends AckResponse {
    @JsonField(name = "data")
    UserInfo data;

    public class UserInfo{
        @JsonField(name = "phone")
        private String phone;
        @JsonField(name = "displayName")
        private String displayName;
        @JsonField(name = "avatar")
        String avatar;
        @JsonField(name = "aesKey")
        String aesKey;
        @JsonField(name = "macKey")
        String macKey;
        @JsonField(name = "keyId")
        String keyId;
        @JsonField(name = "ottToken")
        String ottToken;
        @JsonField(name = "lastLogin")
        String lastLogin;
        @JsonField(name = "")
        String rawValue;
    }

}
