/*
 * Click listener that starts a flight data load on its owning search screen each time its view is
 * clicked.
 */
package app.ui;

import android.view.View;

final class FlightSearchActivity$10 implements View.OnClickListener {

    private FlightSearchActivity ui;

    FlightSearchActivity$10(FlightSearchActivity ui) {
        this.ui = ui;
    }

    @Override
    public final void onClick(View view) {
        //handle click to check flight
        this.ui.loadFlightData();
    }
}
