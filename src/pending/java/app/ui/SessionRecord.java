package app.ui;

class SessionRecord {

    @JsonField(value = "ciff")
    private String deviceToken;

    @JsonField(value = "")
    private String sessionToken;

    public SessionRecord(int mid) {
        super();
        deviceToken = AccountManager.getInstance().cif;
        sessionToken = PushMessageManager.getInstance().lastAccount;
        this.sessionId = mid;
    }

    @JsonField(value = "mid")
    int sessionId;
}
