/*
 * Holds the envelope fields that every JSON reply shares, filled by Gson from the keys named in
 * the annotations; subclasses add their own typed data block.
 */
package app.ui;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;

public class BaseResponse2 implements Serializable {
    @SerializedName("code")
    public String code = "";
    @SerializedName("errorCode")
    public String errorCode = "";
    @SerializedName("errorMessage")
    public String errorMessage = "";
    @SerializedName("mid")
    public String mid = "";
    @SerializedName("requestId")
    public String requestId = "";
    @SerializedName("status")
    public String status = "";
    @SerializedName("des")
    public String summary = "";
    @SerializedName("desc")
    public String description = "";
    @SerializedName("extra")
    public String extra = "";
}
