package app.ui;

import com.google.gson.annotations.SerializedName;

/** Wraps the eKYC OTP request body before it is encrypted (OtpFlow.launchOtpRequest). */
public final class RequestWrapper {
    @SerializedName("payload")
    public RequestPayload payload;
}
