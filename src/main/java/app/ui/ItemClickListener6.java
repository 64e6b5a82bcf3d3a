/*
 * ListView item handler that looks up the hotel at the clicked position in the activity's results
 * and passes it to selectItem.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

final class ItemClickListener6 implements AdapterView.OnItemClickListener {
    private SearchResultActivity2 activity;

    ItemClickListener6(SearchResultActivity2 activity){
        super();
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        SearchResultActivity2 activity = this.activity;
        // The position indexes results.hotels directly, so the list must be shown in the same
        // order as that list.
        activity.selectItem(activity.results.hotels.get(position));
    }
}
