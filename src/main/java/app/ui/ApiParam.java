package app.ui;

import com.google.gson.annotations.SerializedName;

public class ApiParam {

    @SerializedName("e")
    public String extra;

    @SerializedName("m")
    public String message;
}
