package app.ui;

import com.google.gson.annotations.SerializedName;

class SessionRecord {

    @SerializedName("ciff")
    private String deviceToken;

    @SerializedName("")
    private String sessionToken;

    public SessionRecord(int mid) {
        super();
        deviceToken = AccountManager.getInstance().cif;
        sessionToken = PushMessageManager.getInstance().lastAccount;
        this.sessionId = mid;
    }

    @SerializedName("mid")
    int sessionId;
}
