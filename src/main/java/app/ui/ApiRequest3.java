/*
 * Gson request envelope: the request code goes under "requestCode" and an optional IdentifiedItem
 * under "body". The one-argument constructor leaves body null.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class ApiRequest3 {
    @SerializedName("requestCode")
    public int requestCode;

    @SerializedName("body")
    public IdentifiedItem body;

    public ApiRequest3(int requestCode) {
        this.requestCode = requestCode;
    }

    public ApiRequest3(int requestCode, IdentifiedItem body) {
        this.requestCode = requestCode;
        this.body = body;
    }
}
