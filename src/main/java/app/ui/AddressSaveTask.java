/*
 * Request task for UPDATE_MY_PLACE, typed on AddressRequest as its body and on AddressEntry as the
 * result handed to the callback.
 */
package app.ui;

public final class AddressSaveTask extends BaseRequest<AddressRequest, AddressEntry> {
    public AddressSaveTask(BaseActivity4 baseActivity4, ResultCallback4<AddressEntry> ResultCallback4) {
        super(baseActivity4, ResultCallback4);
    }

    @Override
    public final RequestType getRequest() {
        return RequestType.UPDATE_MY_PLACE;
    }
}
