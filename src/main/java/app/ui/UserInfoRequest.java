package app.ui;

import com.google.gson.annotations.SerializedName;

public class UserInfoRequest extends RequestData2 {

    @SerializedName("userPhone")
    private String userPhone;

    @SerializedName("userName")
    private String userName;

    public UserInfoRequest() {
        super(12);

        this.userName = SessionManager.getFullName();
        this.userPhone = SessionManager.getSoftOtpPin();
    }
}
