/*
 * Applies a search result list to the activity, but drops it when the activity is finishing or
 * when pendingCall.count no longer equals requestSeq, meaning a newer request has replaced this
 * one.
 */
package app.ui;

import java.util.List;

/**
 * ham update du lieu ra recycler view
 */
public final class ListResultCallback2 implements ResultCallback3 {
    private AddressSearchActivity owner;

    public ListResultCallback2(AddressSearchActivity owner) {
        this.owner = owner;
    }

    public void onResult(Object param1) {
        AddressSearchActivity owner = this.owner;

        List params = (List) param1;
        if (!owner.isFinishing() && owner.pendingCall.count == owner.requestSeq.get())
            owner.updateList(params);
    }

}
