package app.ui;

public class TxnRequest {
    @JsonField(name = "ottToken")
    public String ottToken;

    @JsonField(name = "phone")
    public String phone;

    @JsonField(name = "txnId")
    public String txnId;

    public TxnRequest(String txnId) {
        this.txnId = txnId;
    }
}
