/*
 * A Runnable that redraws the address book list by telling AddressBookActivity's adapter that its
 * whole data set changed; nothing happens while the adapter is unset.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

public final class AdapterRefreshTask2 implements Runnable
{
    private AddressBookActivity activity;

    public AdapterRefreshTask2(final AddressBookActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The adapter is read at run time rather than at construction, so one set after the task
        // was created is still used.
        final RecyclerView.Adapter adapter = this.activity.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
