/*
 * Handles a place search result for an AddressSearcher. A non-empty list clears the searching flag
 * and goes to the optional callback, while a null or empty one starts another search and leaves
 * the flag set.
 */
package app.ui;

import java.util.List;

public final class PlaceListCallback implements ResultCallback3 {
    private AddressSearcher target;
    private ValueCallback3 callback;

    @Override
    public final void onResult(Object result) {
        AddressSearcher target = this.target;
        ValueCallback3 callback = this.callback;
        List list = (List) result;
        if (AppUtils6.isNullOrEmpty(list)) {
            // With immediate set, it retries by searching around the target's location through
            // AddressSearchManager and routes that result to a ListResultCallback; otherwise it
            // asks the searcher for offset -1.
            if (target.immediate) {
                AddressSearchManager.getInstance().searchAround(target.location.latitude, target.location.longitude, target.specialCharacters, target.replaceCharacters).callback = new ListResultCallback(target, callback);
                return;
            }
            target.searchAtOffset(-1, callback);
            return;
        }
        target.searching = false;
        if (callback != null) {
            callback.onValue(list);
        }
    }

    public PlaceListCallback(AddressSearcher target, ValueCallback3 callback) {
        this.target = target;
        this.callback = callback;
    }
}
