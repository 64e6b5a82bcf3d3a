/*
 * Click handler for the pay-later action. If the terms checkbox is not ticked, it shows a
 * NotificationDialog with the booking-terms message and stops there. Otherwise it starts
 * processPayment with the activity's selected info and PaymentType.PAY_LATE.
 */
package app.ui;

import android.view.View;

import com.brarador.Agribank3g.R;

final class TicketActivity$3 implements View.OnClickListener {
    private TicketActivity activity;


    TicketActivity$3(TicketActivity ticketActivity) {
        activity = ticketActivity;
    }

    @Override
    public void onClick(View v) {
        if (!TicketActivity.getTermsCheckBox(activity).isChecked()) {
            TicketActivity ticketActivity2 = activity;
            // The dialog is stored in the activity's dialog field before it is shown, so the
            // activity holds a reference to it.
            ticketActivity2.dialog = new NotificationDialog(
                    ticketActivity2,
                    ticketActivity2.getString(R.string.vmb20_label_dieu_khoan_dat_ve),
                    "",
                    "",
                    new DialogCallback(ticketActivity2)
            );
            ticketActivity2.dialog.show();
            return;
        }
        TicketActivity ticketActivity = activity;
        // This point is reached only when the checkbox is ticked, because the branch above returns
        // early.
        ticketActivity.processPayment(TicketActivity.getSelectedInfo(ticketActivity), TicketActivity.PaymentType.PAY_LATE);
    }
}
