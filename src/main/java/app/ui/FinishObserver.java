/*
 * LiveData observer that finishes the given SearchOptionsActivity on any emission and ignores the
 * value itself.
 */
package app.ui;

import androidx.lifecycle.Observer;

public final class FinishObserver implements Observer {

    private SearchOptionsActivity activity;

    @Override
    public final void onChanged(Object o) {
        activity.finish();
    }

    public FinishObserver(SearchOptionsActivity activity) {
        this.activity = activity;
    }

}
