/*
 * Flips a passenger's frequent-flyer details flag on tap, shows or hides the row's two related
 * sections, and sets the arrow icon to match.
 */
package app.ui;

import android.view.View;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.Passenger;

final class FfpToggleListener implements View.OnClickListener {
    private Passenger passenger;
    private PassengerAdapter4.PassengerViewHolder holder;

    FfpToggleListener(Passenger passenger, PassengerAdapter4.PassengerViewHolder holder) {
        this.passenger = passenger;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // The flag is written first and then read for all three view updates, so they agree with
        // each other and with the model.
        passenger.setCheckFFPInfo(!passenger.getCheckFFPInfo());
        holder.hangCapTheLayout.setVisibility(passenger.getCheckFFPInfo() ? View.VISIBLE : View.GONE);
        holder.ffpLayout.setVisibility(passenger.getCheckFFPInfo() ? View.VISIBLE : View.GONE);
        holder.arrowFfpIcon.setImageResource(passenger.getCheckFFPInfo() ? R.drawable.ic_chung_morong_1 : R.drawable.ic_chung_thugon_1);
    }
}
