package app.ui;

/** What VatTrackingDialog.RequestCallback completes its task with (built by ApiResultFactory.Builder). */
public final class ApiResult {
    public final String payload;
    public final long metadata;
    public final long status;

    ApiResult(String payload, long metadata, long status) {
        this.payload = payload;
        this.metadata = metadata;
        this.status = status;
    }
}
