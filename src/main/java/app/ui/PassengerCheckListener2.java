/*
 * Toggles the checked flag of the tapped passenger and redraws the whole check-in passenger list,
 * after setting the shared TicketSession.enabled flag to false.
 */
package app.ui;

import com.brarador.ticketlib.Entity.Passenger;

final class PassengerCheckListener2 implements PassengerListAdapter2.PassengerClickListener {
    private CheckinContinueActivity activity;

    PassengerCheckListener2(CheckinContinueActivity ye) {
        activity = ye;

    }

    @Override
    public final void onPassengerSelected(Passenger passenger) {
        TicketSession.enabled = false;
        passenger.setChecked(!passenger.getChecked());
        // Only the Passenger object changed, so the whole list is rebound to show the new check
        // state.
        CheckinContinueActivity.getPassengerAdapter(activity).notifyDataSetChanged();
    }
}
