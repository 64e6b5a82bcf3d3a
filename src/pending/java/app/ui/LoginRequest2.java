package app.ui;

class LoginRequest2 extends SessionRecord {
    @JsonField(name = "ottToken")
    String ottToken;
    @JsonField(name = "phone")
    String phone;

    public LoginRequest2() {
        super(300);
    }
}
