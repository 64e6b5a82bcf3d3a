package app.ui;

import androidx.recyclerview.widget.RecyclerView;

public final class AdapterRefreshTask implements Runnable
{
    private AddressBookActivity activity;

    public AdapterRefreshTask(final AddressBookActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        final RecyclerView.Adapter adapter = this.activity.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
