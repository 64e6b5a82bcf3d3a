/*
 * Click handler that empties the HotelNavigator's search field through its static getSearchInput
 * accessor.
 */
package app.ui;

import android.view.View;

/**
 *   Clear text button listener.
 */
final class ClearTextListener2 implements View.OnClickListener {
    private HotelNavigator activity;

    ClearTextListener2(HotelNavigator navigator) {
        this.activity = navigator;
    }

    @Override
    public final void onClick(View view) {
        HotelNavigator.getSearchInput(this.activity).setText("");
    }
}
