/*
 * On click, switches SearchActivity2's stateful layout to a named state with an empty list and
 * hides the keyboard.
 */
package app.ui;

import android.view.View;

import java.util.Collections;

final class SearchClickListener7 implements View.OnClickListener {
    private SearchActivity2 searchActivity;
    @Override
    public final void onClick(View v) {
    	// The state name comes from StatefulLayout.decodeString with length 12; zero, four nulls
    	// and an empty list fill the other arguments.
    	searchActivity.stateful.showState(StatefulLayout.decodeString(new char[]{},12).intern(),
        0,null,null,null,null,  Collections.emptyList());
        DeviceUtils2.hideKeyboard(searchActivity);
    }

    SearchClickListener7(SearchActivity2 activity) {
        this.searchActivity = activity;
    }
}
