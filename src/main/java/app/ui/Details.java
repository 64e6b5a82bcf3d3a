package app.ui;

import com.google.gson.annotations.SerializedName;

public class Details {
    @SerializedName("m")
    public String message;

    @SerializedName("k")
    public String key;

    @SerializedName("e")
    public String extra;
}
