/*
 * Applies a return-leg meal choice to the selected passenger. The chosen LstDepartBag's name, its
 * id as a string, its total amount and an index read from access$5600 are written to the
 * return-meal fields of the matching AncillaryInfo. The meal name is then shown in the passenger's
 * return meal view. access$5400 receives the clicked position before anything else runs.
 */
package app.ui;

import com.brarador.ticketlib.Entity.AncillaryInfo;
import com.brarador.ticketlib.Entity.LstDepartBag;

final class InfoBookActivity$23 implements ItemEventListener {
    private InfoBookActivity activity;

    InfoBookActivity$23(InfoBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemEvent(int position, Object item) {
        // This is called unconditionally, ahead of the guard below.
        InfoBookActivity.access$5400(this.activity, position);
        // Requires a selected passenger whose index fits the ancillary list, and an access$5600
        // value that fits the list returned by access$5500.
        if (InfoBookActivity.getSelectedIndex(this.activity) != -1 && InfoBookActivity.getSelectedIndex(this.activity) < InfoBookActivity.getAncillaryList(this.activity).size() && InfoBookActivity.access$5600(this.activity) < InfoBookActivity.access$5500(this.activity).size()) {
            LstDepartBag meal = (LstDepartBag) InfoBookActivity.access$5500(this.activity).get(position);
            // A null meal entry leaves the passenger's data and view unchanged.
            if (meal == null) {
                ;
            } else {
                ((AncillaryInfo) InfoBookActivity.getAncillaryList(this.activity).get(InfoBookActivity.getSelectedIndex(this.activity))).setMealNameRet(meal.getName());
                ((AncillaryInfo) InfoBookActivity.getAncillaryList(this.activity).get(InfoBookActivity.getSelectedIndex(this.activity))).setMealCodeRet(String.valueOf(meal.getId()));
                ((AncillaryInfo) InfoBookActivity.getAncillaryList(this.activity).get(InfoBookActivity.getSelectedIndex(this.activity))).setAmountMealRet(meal.getTotalAmount());
                ((AncillaryInfo) InfoBookActivity.getAncillaryList(this.activity).get(InfoBookActivity.getSelectedIndex(this.activity))).setIndexMealRet(InfoBookActivity.access$5600(this.activity));
                // The container must be non-null and non-empty, and the selected index must fit
                // its child count. Example: with selected index 3 and three children, the meal is
                // saved but no view is updated.
                if (InfoBookActivity.getPassengerContainer(this.activity) != null && InfoBookActivity.getPassengerContainer(this.activity).getChildCount() > 0 && InfoBookActivity.getSelectedIndex(this.activity) < InfoBookActivity.getPassengerContainer(this.activity).getChildCount()) {
                    PassengerView passengerView = (PassengerView) InfoBookActivity.getPassengerContainer(this.activity).getChildAt(InfoBookActivity.getSelectedIndex(this.activity));
                    // Either the child or its mealRetView may be absent, and then only the stored
                    // data changes.
                    if (passengerView != null && passengerView.mealRetView != null) {
                        passengerView.mealRetView.setContent(meal.getName());
                    }
                }

            }
        }
    }
}
