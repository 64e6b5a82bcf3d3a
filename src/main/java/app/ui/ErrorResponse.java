package app.ui;

import com.google.gson.annotations.SerializedName;

public class ErrorResponse {
    @SerializedName("code")
    private String code = "";

    @SerializedName("e")
    private String errorFlag;

    @SerializedName("m")
    private String message;

    @SerializedName("desc")
    private String description;
}
