/*
 * Applies a return-leg baggage choice to the selected passenger. The chosen LstDepartBag's name,
 * its id as a string, its total amount and an index read from access$6300 go into the return-bag
 * fields of the matching AncillaryInfo. The bag name is shown in the passenger's return bag view
 * when present. access$5900 receives the clicked position first.
 */
package app.ui;

import com.brarador.ticketlib.Entity.AncillaryInfo;
import com.brarador.ticketlib.Entity.LstDepartBag;

final class InfoBookActivity$4 implements ItemEventListener {
    private InfoBookActivity activity;

    InfoBookActivity$4(InfoBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemEvent(int position, Object item) {
        // This is called unconditionally, before the guard below decides whether anything is
        // stored.
        InfoBookActivity.access$5900(this.activity, position);
        // Requires a selected passenger whose index fits the ancillary list, and an access$6300
        // value that fits the list returned by access$6200.
        if (InfoBookActivity.getSelectedIndex(this.activity) != -1 && InfoBookActivity.getSelectedIndex(this.activity) < InfoBookActivity.getAncillaryList(this.activity).size() && InfoBookActivity.access$6300(this.activity) < InfoBookActivity.access$6200(this.activity).size()) {
            LstDepartBag bag = (LstDepartBag) InfoBookActivity.access$6200(this.activity).get(position);
            // A null bag entry leaves the passenger's data and view unchanged.
            if (bag == null) {
                ;
            } else {
                ((AncillaryInfo) InfoBookActivity.getAncillaryList(this.activity).get(InfoBookActivity.getSelectedIndex(this.activity))).setBagNameRet(bag.getName());
                ((AncillaryInfo) InfoBookActivity.getAncillaryList(this.activity).get(InfoBookActivity.getSelectedIndex(this.activity))).setBagCodeRet(String.valueOf(bag.getId()));
                ((AncillaryInfo) InfoBookActivity.getAncillaryList(this.activity).get(InfoBookActivity.getSelectedIndex(this.activity))).setAmountBagRet(bag.getTotalAmount());
                ((AncillaryInfo) InfoBookActivity.getAncillaryList(this.activity).get(InfoBookActivity.getSelectedIndex(this.activity))).setIndexBagRet(InfoBookActivity.access$6300(this.activity));
                // The container must exist, be non-empty and have more children than the selected
                // index. Example: with selected index 2 and two children, only the data changes.
                if (InfoBookActivity.getPassengerContainer(this.activity) != null && InfoBookActivity.getPassengerContainer(this.activity).getChildCount() > 0 && InfoBookActivity.getSelectedIndex(this.activity) < InfoBookActivity.getPassengerContainer(this.activity).getChildCount()) {
                    PassengerView passengerView = (PassengerView) InfoBookActivity.getPassengerContainer(this.activity).getChildAt(InfoBookActivity.getSelectedIndex(this.activity));
                    // A missing PassengerView or bagRetView skips only the display.
                    if (passengerView != null && passengerView.bagRetView != null) {
                        passengerView.bagRetView.setContent(bag.getName());
                    }
                }

            }
        }
    }
}
