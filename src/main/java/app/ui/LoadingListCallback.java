/*
 * Takes a search result list, clears the AddressSearcher's searching flag and forwards the list to
 * the optional value callback; unlike PlaceListCallback, it never retries on an empty result.
 */
package app.ui;

import java.util.List;

public final class LoadingListCallback implements ResultCallback3 {
    private AddressSearcher target;
    private ValueCallback3 callback;

    @Override
    public final void onResult(Object result) {
        AddressSearcher target = this.target;
        ValueCallback3 callback = this.callback;
        List list = (List) result;
        target.searching = false;
        if (callback != null) {
            callback.onValue(list);
        }
    }

    public LoadingListCallback(AddressSearcher target, ValueCallback3 callback) {
        this.target = target;
        this.callback = callback;
    }
}
