package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BaseResponse {
    @Expose
    @SerializedName("code")
    public String code;

    @Expose
    @SerializedName("desc")
    public String desc;

    @Expose
    @SerializedName("mid")
    public String mid;
}
