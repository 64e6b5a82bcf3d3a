/*
 * Listens for check changes on a checkbox and takes no action on them.
 */
package app.ui;

import android.widget.CompoundButton;

final class HotelToAirportListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }
}
