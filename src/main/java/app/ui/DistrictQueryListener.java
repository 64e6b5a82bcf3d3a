package app.ui;

import androidx.appcompat.widget.SearchView;

public final class DistrictQueryListener implements SearchView.OnQueryTextListener {
    private DistrictListAdapter adapter;

    @Override
    public final boolean onQueryTextChange(String str) {
        this.adapter.getFilter().filter(str);
        return false;
    }

    @Override
    public final boolean onQueryTextSubmit(String str) {
        return false;
    }

    DistrictQueryListener(DistrictListAdapter districtListAdapter) {
        this.adapter = districtListAdapter;
    }
}
