/*
 * Gson model of a reply's outcome. It has five string fields, status, code, message, detail and
 * type, each read from the JSON key of the same name.
 */
package com.ralleza.entity.respon;

import com.google.gson.annotations.SerializedName;

public class ResponseData {
    @SerializedName("status")
    public String status;
    @SerializedName("code")
    public String code;
    @SerializedName("message")
    public String message;
    @SerializedName("detail")
    public String detail;
    @SerializedName("type")
    public String type;
}
