/*
 * A Gson model with five string fields, each bound by @SerializedName to the JSON key of the same
 * name; a key missing from the JSON leaves its field null.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public final class EncryptedResponse {
    @SerializedName("code")
    public String code;
    @SerializedName("label")
    public String label;
    @SerializedName("payload")
    public String payload;
    @SerializedName("iv")
    public String iv;
    @SerializedName("data")
    public String data;
}
