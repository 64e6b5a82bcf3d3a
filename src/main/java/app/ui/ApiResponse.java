/*
 * Generic envelope for JSON API replies, mapped by Gson field names: a status code, description,
 * error source and a typed data payload.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public abstract class ApiResponse<T> {
    @SerializedName("code")
    public String statusCode;
    @SerializedName("desc")
    public String description;
    @SerializedName("source")
    public String errorSource;
    @SerializedName("data")
    public T data;
    @SerializedName("retryPayment")
    private String retryAllowed;
    @SerializedName("mid")
    private int merchantId;
}
