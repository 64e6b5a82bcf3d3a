/*
 * Opens the detail screen for a tapped change-history entry under the Navi request code, and null
 * items are ignored. An OK result from that screen makes onActivityResult close the history
 * activity too.
 */
package app.ui;

import com.brarador.ticketlib.Entity.VJHistory;
import com.brarador.ticketlib.Utils.ActivityHelper;

final class HistoryClickListener implements ItemEventListener {

    private FlightHistoryActivity activity;

    HistoryClickListener(FlightHistoryActivity activity){ this.activity = activity; }

    @Override
    public final void onItemEvent(int code, Object item) {
        VJHistory history = (VJHistory) item;
        if(history != null) {
            ActivityHelper.openDetailHistory(this.activity, history, FlightConstants.RequestCode.Navi);
        }
    }

}
