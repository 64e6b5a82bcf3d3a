/*
 * Gson-mapped error payload whose Java fields are bound to short JSON keys through SerializedName,
 * so renaming a field does not change the wire format.
 */
package app.ui;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;

/**
 * Plain public-field holder; only errorCode has a default, an empty string, while the other fields
 * stay null when absent.
 */
public class ErrorResponse3 implements Serializable {

    /**
     * code错误码
     */
    @SerializedName("code")
    public String code;
    /**
     * description错误描述
     */
    @SerializedName("desc")
    public String description;
    /**
     * 消息id
     */
    @SerializedName("mid")
    public String messageId;
    /**
     * details错误详细信息
     */
    @SerializedName("des")
    public String details;

    /**
     * errorCode异常Exception code
     */
    @SerializedName("errorCode")
    public String errorCode = "";

}
