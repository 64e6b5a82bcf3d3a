/*
 * Click handler that shows the devolve text of the activity's current selected info through
 * TicketActivity.showDetail; the selected info is looked up at click time.
 */
package app.ui;

import android.view.View;

final class TicketActivity$14 implements View.OnClickListener {
    private TicketActivity activity;


    TicketActivity$14(TicketActivity ticketActivity) {
        activity = ticketActivity;
    }

    @Override
    public void onClick(View view) {
        TicketActivity.showDetail(activity, TicketActivity.getSelectedInfo(activity).devolve);
    }
}
