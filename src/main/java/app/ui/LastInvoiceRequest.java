/*
 * Binds the LAST_INVOICE request type to a LastInvoiceRequest2 body and a CustomerInvoiceDetails
 * result for the callback.
 */
package app.ui;

public final class LastInvoiceRequest extends BaseRequest<LastInvoiceRequest2, CustomerInvoiceDetails> {
    public LastInvoiceRequest(BaseActivity4 activity, ResultCallback4<CustomerInvoiceDetails> callback) {
        super(activity, callback);
    }

    @Override
    public final RequestType getRequest() {
        return RequestType.LAST_INVOICE;
    }
}
