/*
 * Request call that pairs a CheckVoucherRequest body with a Voucher result under the CHECK_VOUCHER
 * request type.
 */
package app.ui;

public final class CheckVoucherCall extends BaseRequest<CheckVoucherRequest, Voucher> {
    public CheckVoucherCall(BaseActivity4 activity, ResultCallback4<Voucher> c) {
        super(activity, c);
    }

    @Override
    public final RequestType getRequest() {
        return RequestType.CHECK_VOUCHER;
    }
}
