package app.ui;

class UserRecord extends SessionRecord {

    @JsonField(value = "userId")
    String userId;

    @JsonField(value = "bankCode")
    private int bankCode;

    @JsonField(value = "lastTime")
    long lastTime;

    @JsonField(value = "ottToken")
    String ottToken;

    @JsonField(value = "phone")
    String phone;

    public UserRecord(int mid) {
        super(mid);
        AccountManager.getInstance();
        this.bankCode = AccountManager.getMaxRetries();
    }
}
