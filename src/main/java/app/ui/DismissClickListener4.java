/*
 * Click listener that dismisses the TripPresenter passed at construction, whatever view was
 * clicked.
 */
package app.ui;

import android.view.View;

public final class DismissClickListener4 implements View.OnClickListener {

    private TripPresenter dialog;

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }

    public DismissClickListener4(TripPresenter dialog) {
        this.dialog = dialog;
    }

}
