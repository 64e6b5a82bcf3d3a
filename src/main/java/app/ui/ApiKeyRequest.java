/*
 * Body for REPORT_API_KEY_LIMIT carrying one map API key, serialized as mapApiKey. The key can be
 * set only through the constructor.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class ApiKeyRequest extends IdentifiedItem{
    @SerializedName("mapApiKey")
    private String mapApiKey;

    public ApiKeyRequest(String mapApiKey) {
        this.mapApiKey = mapApiKey;
    }

    @Override
    public final int getMemberId() {
        return RequestType.REPORT_API_KEY_LIMIT.getRequestId();
    }
}
