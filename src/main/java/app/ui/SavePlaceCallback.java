/*
 * When an address is saved, copies the returned entry's id into the pending place and inserts the
 * place into PlaceStore at the recorded position. A null result changes nothing.
 */
package app.ui;

final class SavePlaceCallback extends AbstractResultCallback {
    private Place2 mTempPlace;
    private int mPosition;

    SavePlaceCallback(Place2 place, int position) {
        this.mTempPlace = place;
        this.mPosition = position;
    }

    @Override // app.ui.AbstractResultCallback
    public final void onSuccess(RequestType requestType, Object result) {
        AddressEntry addressEntry = (AddressEntry) result;
        if (addressEntry != null) {
            this.mTempPlace.vnpayId = addressEntry.id;
            PlaceStore.getInstance().insertAt(this.mTempPlace, this.mPosition, false);
        }
    }
}
