/*
 * Click handler that opens the booking terms through ActivityHelper.OpenTerms. It passes the
 * activity's terms code, name and language fields as they stand at click time.
 */
package app.ui;

import android.view.View;

import com.brarador.ticketlib.Utils.ActivityHelper;

final class TicketActivity$11 implements View.OnClickListener {
    private TicketActivity activity;


    TicketActivity$11(TicketActivity ticketActivity) {
        activity = ticketActivity;
    }

    @Override
    public void onClick(View v) {
        ActivityHelper.OpenTerms(activity, activity.termsCode, activity.termsName, activity.termsLang);
    }
}
