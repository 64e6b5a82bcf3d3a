/*
 * Handles taps on a passenger row's package area by handing that row's package text view to the
 * adapter's baggageHandler for styling; the passenger argument is not kept.
 */
package app.ui;

import android.view.View;

import com.brarador.ticketlib.Entity.PassengerObj;

final class BaggageClickListener implements View.OnClickListener {
    private PassengerAdapter6 adapter;
    private PassengerAdapter6.PassengerViewHolder holder;

    BaggageClickListener(PassengerAdapter6 vnaPassengerAdapter, PassengerAdapter6.PassengerViewHolder passengerViewHolder, PassengerObj passengerObj) {
        this.adapter = vnaPassengerAdapter;
        this.holder = passengerViewHolder;
    }

    public final void onClick(View view) {
        // Nothing happens while no handler is assigned.
        if (this.adapter.baggageHandler != null) {
            this.adapter.baggageHandler.styleText(this.holder.packageText);
        }
    }
}
