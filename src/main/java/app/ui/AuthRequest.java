/*
 * Gson request body that extends SessionRecord with phone, gcmId, userId, notifyType, ottToken and
 * bankToken strings and a private int bankCode.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

class AuthRequest extends SessionRecord {

    @SerializedName("phone")
    String phone;

    @SerializedName("gcmId")
    String gcmId;

    @SerializedName("userId")
    String userId;

    @SerializedName("notifyType")
    String notifyType;

    @SerializedName("ottToken")
    String ottToken;

    @SerializedName("bankToken")
    String bankToken;

    @SerializedName("bankCode")
    private int bankCode;

    /**
     * Passes id up to SessionRecord, then fills bankCode from AccountManager.getMaxRetries(),
     * calling getInstance() first as the rest of this package does.
     */
    public AuthRequest(int id) {
        super(id);
        AccountManager.getInstance();
        bankCode = AccountManager.getMaxRetries();
    }
}
