/*
 * Reads the map card's tag as an Integer index into results.hotels and selects that hotel; with a
 * null tag, a click does nothing.
 */
package app.ui;

import android.view.View;

final class TagClickListener implements View.OnClickListener {
    private SearchResultActivity2 activity;

    TagClickListener(SearchResultActivity2 activity){
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if(activity.mapCard.getTag() != null)
            activity.selectItem(activity.results.hotels.get(((Integer) activity.mapCard.getTag()).intValue()));
    }
}
