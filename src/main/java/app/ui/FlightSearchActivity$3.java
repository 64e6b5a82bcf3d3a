/*
 * Click listener that opens the date picker on the owning search screen for the departure-date
 * field.
 */
package app.ui;

import android.view.View;

final class FlightSearchActivity$3 implements View.OnClickListener {

    private FlightSearchActivity ui;

    FlightSearchActivity$3(FlightSearchActivity ui) {
        this.ui = ui;
    }

    @Override
    public final void onClick(View view) {
        ui.openTimePicker(FlightConstants.DateField.NgayDi);
    }
}
