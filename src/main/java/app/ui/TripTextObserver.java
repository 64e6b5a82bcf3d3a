/*
 * Observer that, on each change, makes the dialog's estimate-time view visible and fills it with
 * the emitted value's second entry.
 */
package app.ui;

import androidx.lifecycle.Observer;

public final class TripTextObserver implements Observer {
    private TripDetailDialog dialog;

    public TripTextObserver(TripDetailDialog tripDetailDialog) {
        this.dialog = tripDetailDialog;
    }

    @Override
    public final void onChanged(Object obj) {
        TripDetailDialog tripDetailDialog = this.dialog;
        // Expects a String array with at least two entries; anything else makes the cast or index
        // throw.
        String[] strArr = (String[]) obj;
        UiActions.showView(tripDetailDialog.estimateTimeView);
        tripDetailDialog.estimateTimeView.setText(strArr[1]);
    }
}
