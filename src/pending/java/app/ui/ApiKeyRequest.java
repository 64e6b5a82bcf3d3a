package app.ui;

public class ApiKeyRequest extends IdentifiedItem{
    @JsonField(name = "mapApiKey")
    private String mapApiKey;

    public ApiKeyRequest(String mapApiKey) {
        this.mapApiKey = mapApiKey;
    }

    @Override
    public final int getMemberId() {
        return RequestType.REPORT_API_KEY_LIMIT.getRequestId();
    }
}
