/*
 * Delivers a place search result to AddressBookActivity.setSuggestions on the UI thread, but only
 * while the activity is not finishing and the request's count still equals the activity's
 * requestCounter.
 */
package app.ui;

import java.util.List;

public final class SearchResultCallback implements ResultCallback3
{
    private AddressBookActivity activity;
    private BaseLoader request;

    public SearchResultCallback(final AddressBookActivity activity, final BaseLoader request) {
        super();
        this.activity = activity;
        this.request = request;
    }

    @Override
    public final void onResult(final Object o) {
        final AddressBookActivity activity = this.activity;
        final BaseLoader request = this.request;
        final List<Place2> list = (List<Place2>)o;
        // only results of the latest request are shown
        if (!activity.isFinishing() && request.count == activity.requestCounter.get()) {
            // A request with count 3 whose results arrive after requestCounter reached 4 is
            // dropped, so a slower, older search cannot replace newer suggestions.
            activity.runOnUiThread(() -> activity.setSuggestions(list));
        }
    }
}
