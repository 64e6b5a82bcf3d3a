/*
 * Flips a passenger's expanded flag when the row header is tapped, then makes that row's content
 * section and arrow icon match the new value.
 */
package app.ui;

import android.view.View;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.Passenger;

final class CheckToggleListener implements View.OnClickListener {
    private Passenger passenger;

    private PassengerAdapter4.PassengerViewHolder holder;

    CheckToggleListener(Passenger passenger, PassengerAdapter4.PassengerViewHolder holder) {
        this.passenger = passenger;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // The flag is flipped before it is read back, so both view updates show the state after
        // the click; a second tap restores the earlier layout.
        passenger.setCheck(!passenger.getCheck());
        holder.contentLayout.setVisibility(passenger.getCheck() ? View.VISIBLE : View.GONE);
        holder.arrowIcon.setImageResource(passenger.getCheck() ? R.drawable.ic_chung_morong_1 : R.drawable.ic_chung_thugon_1);
    }

}
