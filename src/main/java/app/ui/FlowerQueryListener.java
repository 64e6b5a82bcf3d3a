package app.ui;

import androidx.appcompat.widget.SearchView;

public final class FlowerQueryListener implements SearchView.OnQueryTextListener {
    private DialogListAdapter adapter;

    @Override
    public final boolean onQueryTextChange(String str) {
        this.adapter.getFilter().filter(str);
        return false;
    }

    @Override
    public final boolean onQueryTextSubmit(String str) {
        return false;
    }

    FlowerQueryListener(DialogListAdapter dialogListAdapter) {
        this.adapter = dialogListAdapter;
    }


}
