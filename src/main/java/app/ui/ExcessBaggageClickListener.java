/*
 * Listens for taps on a passenger row's check button and, on each tap, tests whether beneHandler
 * is assigned and the passenger is currently checked.
 */
package app.ui;

import android.view.View;

import com.brarador.ticketlib.Entity.PassengerObj;

final class ExcessBaggageClickListener implements View.OnClickListener {
    private PassengerAdapter6 adapter;
    private PassengerObj passenger;
    private PassengerAdapter6.PassengerViewHolder holder;

    ExcessBaggageClickListener(PassengerAdapter6 vnaPassengerAdapter, PassengerObj passengerObj, PassengerAdapter6.PassengerViewHolder passengerViewHolder) {
        this.adapter = vnaPassengerAdapter;
        this.passenger = passengerObj;
        this.holder = passengerViewHolder;
    }

    public final void onClick(View view) {
        // Checked is the flag PassengerCheckListener toggles.
        if (this.adapter.beneHandler != null && this.passenger.Checked) {
        }
    }
}
