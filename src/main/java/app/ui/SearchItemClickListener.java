/*
 * Turns a tap on row index into HotelNavigator.selectDetail of resultItems at that index, so the
 * adapter must list resultItems in the same order for positions to match.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

/**
 *  Listener for search result item selection.
 */
final class SearchItemClickListener implements AdapterView.OnItemClickListener {
    private HotelNavigator activity;

    SearchItemClickListener(HotelNavigator navigator) {
        this.activity = navigator;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int index, long id) {
        HotelNavigator navigator = this.activity;
        navigator.selectDetail(navigator.resultItems.get(index));
    }
}
