package app.ui;

class AuthRequest extends SessionRecord {

    @JsonField(name = "phone")
    String phone;

    @JsonField(name = "gcmId")
    String gcmId;

    @JsonField(name = "userId")
    String userId;

    @JsonField(name = "notifyType")
    String notifyType;

    @JsonField(name = "ottToken")
    String ottToken;

    @JsonField(name = "bankToken")
    String bankToken;

    @JsonField(name = "bankCode")
    private int bankCode;

    public AuthRequest(int id) {
        super(id);
        AccountManager.getInstance();
        bankCode = AccountManager.getMaxRetries();
    }
}
