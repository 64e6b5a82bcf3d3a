package app.ui;

import com.google.gson.annotations.SerializedName;

class UserRecord extends SessionRecord {

    @SerializedName("userId")
    String userId;

    @SerializedName("bankCode")
    private int bankCode;

    @SerializedName("lastTime")
    long lastTime;

    @SerializedName("ottToken")
    String ottToken;

    @SerializedName("phone")
    String phone;

    public UserRecord(int mid) {
        super(mid);
        AccountManager.getInstance();
        this.bankCode = AccountManager.getMaxRetries();
    }
}
