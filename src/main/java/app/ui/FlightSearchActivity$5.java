/*
 * Click listener that opens the date picker on the owning search screen for the return-date field.
 */
package app.ui;

import android.view.View;

final class FlightSearchActivity$5 implements View.OnClickListener {

    private FlightSearchActivity ui;

    FlightSearchActivity$5(FlightSearchActivity ui) {
        this.ui = ui;
    }

    @Override
    public final void onClick(View view) {
        ui.openTimePicker(FlightConstants.DateField.NgayVe);
    }
}
