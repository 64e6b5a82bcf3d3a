/*
 * On click, passes the activity's keyword, check-in, check-out and search type to
 * ActivityNavigator.openFourStringScreen, reading those fields at click time rather than at
 * construction.
 */
package app.ui;

import android.view.View;

final class ApplyClickListener implements View.OnClickListener {
    private SearchResultActivity2 activity;

    ApplyClickListener(SearchResultActivity2 activity){
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SearchResultActivity2 activity = this.activity;
        ActivityNavigator.openFourStringScreen(activity, activity.keyword, activity.checkIn, activity.checkOut, activity.searchType);
    }
}
