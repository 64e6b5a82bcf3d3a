/*
 * Handles one batch of PlaceRecord results for an AddressSearcher: a non-empty list ends the
 * search and goes to the listener, while a null or empty list starts another search at offset 500
 * with the same listener.
 */
package app.ui;

import java.util.List;

public final class ListResultCallback implements ResultCallback3
{
    private AddressSearcher taskCallback;
    private ValueCallback3 listener;

    public ListResultCallback(final AddressSearcher taskCallback, final ValueCallback3 listener) {
        super();
        this.taskCallback = taskCallback;
        this.listener = listener;
    }

    @Override
    public final void onResult(final Object o) {
        final AddressSearcher taskCallback = this.taskCallback;
        final ValueCallback3 listener = this.listener;
        final List<PlaceRecord> list = (List<PlaceRecord>)o;
        if(!AppUtils6.isNullOrEmpty(list)){
            taskCallback.searching = false;
            // The searching flag is cleared even when no listener was given, so the results are
            // then simply dropped.
            if (listener != null) {
                listener.onValue(list);
            }
        }else {
            taskCallback.searchAtOffset( 500, listener );
        }
    }
}
