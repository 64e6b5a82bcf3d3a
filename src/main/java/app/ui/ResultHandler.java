/*
 * Receives a Place2 from a ValueCallback3 and hands it to the search activity's selectAddress. A
 * null result is ignored; a place with a zero latitude or longitude is first fetched in full, and
 * the result goes to a SelectedAddressCallback.
 */
package app.ui;

import android.os.AsyncTask;

public final class ResultHandler implements ValueCallback3 {
    private AddressSearchActivity target;

    @Override
    public final void onValue(Object result) {
        AddressSearchActivity activity = this.target;
        Place2 place = (Place2) result;
        if (place != null) {
            if (place.latitude == 0.0d || place.longitude == 0.0d) {
                // Coordinates are missing, so fetch the full place before selecting it
                BaseLoader loader = new FetchPlaceCallback(AddressSearchManager.getInstance(), place);
                // load runs on AsyncTask's shared background executor, not on the calling thread.
                AsyncTask.execute(loader::load);
                loader.callback = new SelectedAddressCallback(activity);
            } else {
                activity.selectAddress(place);
            }
        }
    }

    public ResultHandler(AddressSearchActivity target) {
        this.target = target;
    }
}
