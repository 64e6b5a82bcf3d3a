/*
 * Applies a frequent-airline choice to the currently selected passenger. The picked
 * FrequentAirlinesEntity's code, name and list position are written into that passenger's
 * AncillaryInfo. The name is also shown in the passenger's airlines view when a matching child
 * view exists.
 */
package app.ui;

import com.brarador.ticketlib.Entity.AncillaryInfo;
import com.brarador.ticketlib.Entity.FrequentAirlinesEntity;

final class InfoBookActivity$21 implements ItemEventListener {
    private InfoBookActivity activity;

    InfoBookActivity$21(InfoBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemEvent(int position, Object item) {
        // This call runs before any guard, so the activity receives the position even when the
        // checks below reject the event.
        InfoBookActivity.access$5100(this.activity, position);
        // Three bounds must all hold: a passenger is selected (not -1), that index fits the
        // ancillary list, and position fits frequentAirlines. Otherwise the event is dropped.
        if (InfoBookActivity.getSelectedIndex(this.activity) != -1 && InfoBookActivity.getSelectedIndex(this.activity) < InfoBookActivity.getAncillaryList(this.activity).size() && position < this.activity.frequentAirlines.size()) {
            FrequentAirlinesEntity airline = this.activity.frequentAirlines.get(position);
            // A null entry in frequentAirlines changes nothing.
            if (airline == null) {
                ;
            } else {
                ((AncillaryInfo) InfoBookActivity.getAncillaryList(this.activity).get(InfoBookActivity.getSelectedIndex(this.activity))).setAirlineCode(airline.getCode());
                ((AncillaryInfo) InfoBookActivity.getAncillaryList(this.activity).get(InfoBookActivity.getSelectedIndex(this.activity))).setAirlineName(airline.getName());
                ((AncillaryInfo) InfoBookActivity.getAncillaryList(this.activity).get(InfoBookActivity.getSelectedIndex(this.activity))).setIndexAirline(position);
                // The view update has its own guards because the container may hold fewer children
                // than the ancillary list has entries. Example: with selected index 2 and two
                // children, the data is saved but no view changes.
                if (InfoBookActivity.getPassengerContainer(this.activity) != null && InfoBookActivity.getPassengerContainer(this.activity).getChildCount() > 0 && InfoBookActivity.getSelectedIndex(this.activity) < InfoBookActivity.getPassengerContainer(this.activity).getChildCount()) {
                    PassengerView passengerView = (PassengerView) InfoBookActivity.getPassengerContainer(this.activity).getChildAt(InfoBookActivity.getSelectedIndex(this.activity));
                    if (passengerView != null && passengerView.airlinesView != null) {
                        passengerView.airlinesView.setContent(airline.getName());
                    }
                }

            }
        }
    }
}
