package app.ui;

import android.view.View;

/**
 *   Clear text button listener.
 */
final class ClearTextListener implements View.OnClickListener {
    private HotelNavigator activity;

    ClearTextListener(HotelNavigator navigator) {
        this.activity = navigator;
    }

    @Override
    public final void onClick(View view) {
        HotelNavigator.getSearchInput(this.activity).setText("");
    }
}
