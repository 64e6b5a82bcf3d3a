package app.ui;

import com.google.gson.annotations.SerializedName;

public class TokenRequest {
    @SerializedName("ottToken")
    public String ottToken;

    @SerializedName("phone")
    public String phone;

    public TokenRequest() {
    }
}
