/*
 * Forwards a tap on a passenger's meal line to the adapter's ConfirmListener as a MEAL request,
 * passing the row position and passenger with index 0 and nothing to remove.
 */
package app.ui;

import android.view.View;

import com.brarador.ticketlib.Entity.VJPassenger;
import app.ui.FlightConstants.AncillaryType2;

final class MealClickListener implements View.OnClickListener {
    private VJPassenger passenger;
    private int position;
    private AncillaryAdapter outer;

    MealClickListener(AncillaryAdapter outer, int position, VJPassenger passenger) {
        this.outer = outer;
        this.position = position;
        this.passenger = passenger;
    }

    @Override
    public final void onClick(View v) {
        AncillaryAdapter.getListener(outer).onConfirmResult(position, 0, passenger, null, AncillaryType2.MEAL);
    }
}
