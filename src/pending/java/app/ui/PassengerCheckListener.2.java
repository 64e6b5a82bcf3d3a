package app.ui;

import com.brarador.ticketlib.Entity.Passenger;

final class PassengerCheckListener implements PassengerListAdapter2.PassengerClickListener {
    private CheckinContinueActivity activity;

    PassengerCheckListener(CheckinContinueActivity ye) {
        activity = ye;

    }

    @Override
    public final void onPassengerSelected(Passenger passenger) {
        TicketSession.enabled = false;
        passenger.setChecked(!passenger.getChecked());
        CheckinContinueActivity.getPassengerAdapter(activity).notifyDataSetChanged();
    }
}
