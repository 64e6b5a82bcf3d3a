/*
 * Observer that puts each emitted options list into the activity's NoteOptionAdapter and redraws
 * the grid. SearchOptionsActivity registers it on searchResults, which the view model fills from
 * the parser's success callback.
 */
package app.ui;

import androidx.lifecycle.Observer;

import java.util.List;

public final class OptionsObserver implements Observer {

    private SearchOptionsActivity activity;

    @Override
    public final void onChanged(Object o) {
        SearchOptionsActivity activity = this.activity;
        List list = (List) o;
        NoteOptionAdapter adapter = activity.adapter;
        adapter.items = list;
        adapter.notifyDataSetChanged();
    }

    public OptionsObserver(SearchOptionsActivity activity) {
        this.activity = activity;
    }

}
