/*
 * Click listener that ignores the clicked view and calls the static HotelNavigator.reload with the
 * navigator captured at construction.
 */
package app.ui;

import android.view.View;

/**
 *   Click listener that triggers a reload.
 */
final class ReloadClickListener implements View.OnClickListener {
    private HotelNavigator host;

    ReloadClickListener(HotelNavigator navigator) {
        this.host = navigator;
    }

    @Override
    public final void onClick(View view) {
        HotelNavigator.reload(host);
    }
}
