package app.ui;

public class TokenRequest {
    @JsonField(name = "ottToken")
    public String ottToken;

    @JsonField(name = "phone")
    public String phone;

    public TokenRequest() {
    }
}
