/*
 * Binds the SEND_INVOICE request type to a SendInvoiceRequest body and a SendInvoiceResponse for
 * the callback.
 */
package app.ui;

public final class SendInvoiceRequestHandler extends BaseRequest<SendInvoiceRequest, SendInvoiceResponse> {
    public SendInvoiceRequestHandler(BaseActivity4 activity, ResultCallback4<SendInvoiceResponse> callback) {
        super(activity, callback);
    }

    @Override
    public final RequestType getRequest() {
        return RequestType.SEND_INVOICE;
    }
}
