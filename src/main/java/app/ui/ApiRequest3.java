package app.ui;

import com.google.gson.annotations.SerializedName;

public class ApiRequest3 {
    @SerializedName("requestId")
    public int requestId;

    @SerializedName("body")
    public IdentifiedItem body;

    public ApiRequest3(int requestId) {
        this.requestId = requestId;
    }

    public ApiRequest3(int requestId, IdentifiedItem body) {
        this.requestId = requestId;
        this.body = body;
    }
}
