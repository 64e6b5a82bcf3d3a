/*
 * Sends CreatePaymentRequest bodies as CREATE_PAYMENT requests and hands the reply, typed as
 * CreatePaymentResponse, to the supplied callback.
 */
package app.ui;

public final class CreatePaymentTask extends BaseRequest<CreatePaymentRequest, CreatePaymentResponse> {
    public CreatePaymentTask(BaseActivity4 baseActivity, ResultCallback4<CreatePaymentResponse> resultCallback4) {
        super(baseActivity, resultCallback4);
    }

    @Override
    public final RequestType getRequest() {
        return RequestType.CREATE_PAYMENT;

    }
}
