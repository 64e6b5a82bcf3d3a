package app.ui;

import com.google.gson.annotations.SerializedName;

/** The signed body of the eKYC OTP request (OtpFlow.launchOtpRequest); its JSON names follow the members'. */
public final class RequestPayload {
    @SerializedName("signature")
    public String signature;
    @SerializedName("nonce")
    public String nonce;
    @SerializedName("deviceId")
    public String deviceId;
    @SerializedName("accessToken")
    public String accessToken;

    public RequestPayload(String signature, String nonce, String deviceId, String accessToken) {
        this.signature = signature;
        this.nonce = nonce;
        this.deviceId = deviceId;
        this.accessToken = accessToken;
    }
}
