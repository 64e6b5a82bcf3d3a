/*
 * Each click restarts the search on SearchResultActivity2: paging is reset first, then the list is
 * refreshed, and only then is a new search requested.
 */
package app.ui;

import android.view.View;

final class ActionClickListener8 implements View.OnClickListener {
    private SearchResultActivity2 activity;

    ActionClickListener8(SearchResultActivity2 activity){
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.resetPaging();
        activity.refreshList();
        activity.requestSearch();
    }
}
