package app.ui;

import com.google.gson.annotations.SerializedName;

public final class ResponseStatus {
    @SerializedName("desc")
    private String description;

    @SerializedName("timestamp")
    private String timestamp;

    @SerializedName("m")
    private String message;

    @SerializedName("e")
    private String detail;

    @SerializedName("code")
    private final String code;

    public ResponseStatus() {
        code = "";
    }
}
