package app.ui;

public class UserInfoRequest extends RequestData2 {

    @oS(d = "userPhone")
    private String userPhone;

    @oS(d = "userName")
    private String userName;

    public UserInfoRequest() {
        super(12);

        this.userName = SessionManager.getFullName();
        this.userPhone = SessionManager.getSoftOtpPin();
    }
}
