package app.ui;

import com.google.gson.annotations.SerializedName;

public class TxnRequest {
    @SerializedName("ottToken")
    public String ottToken;

    @SerializedName("phone")
    public String phone;

    @SerializedName("txnId")
    public String txnId;

    public TxnRequest(String txnId) {
        this.txnId = txnId;
    }
}
