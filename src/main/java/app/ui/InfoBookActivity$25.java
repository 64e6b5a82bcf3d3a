/*
 * Applies a departure-leg meal choice to the selected passenger. The chosen LstDepartBag's name,
 * its id as a string, its total amount and an index read from access$4400 go into the
 * departure-meal fields of the matching AncillaryInfo. The meal name is then shown in the
 * passenger's departure meal view. access$4900 receives the clicked position before any check.
 */
package app.ui;

import com.brarador.ticketlib.Entity.AncillaryInfo;
import com.brarador.ticketlib.Entity.LstDepartBag;

final class InfoBookActivity$25 implements ItemEventListener {
    private InfoBookActivity activity;

    InfoBookActivity$25(InfoBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemEvent(int position, Object item) {
        // This is called unconditionally, so it runs even when the guard below drops the event.
        InfoBookActivity.access$4900(this.activity, position);
        // Requires a selected passenger whose index fits the ancillary list, and an access$4400
        // value that fits the list returned by access$5700.
        if (InfoBookActivity.getSelectedIndex(this.activity) != -1 && InfoBookActivity.getSelectedIndex(this.activity) < InfoBookActivity.getAncillaryList(this.activity).size() && InfoBookActivity.access$4400(this.activity) < InfoBookActivity.access$5700(this.activity).size()) {
            LstDepartBag meal = (LstDepartBag) InfoBookActivity.access$5700(this.activity).get(position);
            // A null meal entry leaves the passenger's data and view unchanged.
            if (meal == null) {
                ;
            } else {
                ((AncillaryInfo) InfoBookActivity.getAncillaryList(this.activity).get(InfoBookActivity.getSelectedIndex(this.activity))).setMealNameDpt(meal.getName());
                ((AncillaryInfo) InfoBookActivity.getAncillaryList(this.activity).get(InfoBookActivity.getSelectedIndex(this.activity))).setMealCodeDpt(String.valueOf(meal.getId()));
                ((AncillaryInfo) InfoBookActivity.getAncillaryList(this.activity).get(InfoBookActivity.getSelectedIndex(this.activity))).setAmountMealDpt(meal.getTotalAmount());
                ((AncillaryInfo) InfoBookActivity.getAncillaryList(this.activity).get(InfoBookActivity.getSelectedIndex(this.activity))).setIndexMealDpt(InfoBookActivity.access$4400(this.activity));
                // The container must exist and have more children than the selected index.
                // Example: with selected index 1 and one child, the data is saved but the view is
                // skipped.
                if (InfoBookActivity.getPassengerContainer(this.activity) != null && InfoBookActivity.getPassengerContainer(this.activity).getChildCount() > 0 && InfoBookActivity.getSelectedIndex(this.activity) < InfoBookActivity.getPassengerContainer(this.activity).getChildCount()) {
                    PassengerView passengerView = (PassengerView) InfoBookActivity.getPassengerContainer(this.activity).getChildAt(InfoBookActivity.getSelectedIndex(this.activity));
                    // A missing PassengerView or mealDptView skips only the display; the
                    // AncillaryInfo already holds the choice.
                    if (passengerView != null && passengerView.mealDptView != null) {
                        passengerView.mealDptView.setContent(meal.getName());
                    }
                }

            }
        }
    }
}
