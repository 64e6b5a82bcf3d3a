/*
 * Fills the selected passenger slot from a picked saved passenger. The ListPassengersEntity entry
 * at the clicked position supplies the passenger id and is added to the activity's
 * selected-passengers list. The DataItemEntity label becomes the AncillaryInfo name, and an index
 * comes from access$6700. The label is also written into the passenger's name input when that
 * child view exists.
 */
package app.ui;

import com.brarador.ticketlib.Entity.AncillaryInfo;
import com.brarador.ticketlib.Entity.DataItemEntity;
import com.brarador.ticketlib.Entity.ListPassengersEntity;

final class InfoBookActivity$3 implements ItemEventListener {
    private InfoBookActivity activity;

    InfoBookActivity$3(InfoBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemEvent(int position, Object item) {
        // The cast throws ClassCastException for any other object type. A null item passes the
        // cast and ends the handler.
        DataItemEntity dataItem = (DataItemEntity) item;
        if (dataItem == null) {
            ;
        } else {
            // Three bounds must all hold: a passenger is selected (not -1), that index fits the
            // ancillary list, and position fits the list from access$6500.
            if (InfoBookActivity.getSelectedIndex(this.activity) != -1 && InfoBookActivity.getSelectedIndex(this.activity) < InfoBookActivity.getAncillaryList(this.activity).size() && position < InfoBookActivity.access$6500(this.activity).size()) {
                ListPassengersEntity.PassengerData.passengersEntity passenger = (ListPassengersEntity.PassengerData.passengersEntity) InfoBookActivity.access$6500(this.activity).get(position);
                ((AncillaryInfo) InfoBookActivity.getAncillaryList(this.activity).get(InfoBookActivity.getSelectedIndex(this.activity))).setPassengerId(passenger.passengerId);
                // An entry is appended on every valid pick, and nothing here removes an earlier
                // one, so picking twice adds two entries.
                InfoBookActivity.getSelectedPassengers(this.activity).add(passenger);
                ((AncillaryInfo) InfoBookActivity.getAncillaryList(this.activity).get(InfoBookActivity.getSelectedIndex(this.activity))).setName(dataItem.getLabel());
                ((AncillaryInfo) InfoBookActivity.getAncillaryList(this.activity).get(InfoBookActivity.getSelectedIndex(this.activity))).setIndexChd(InfoBookActivity.access$6700(this.activity));
                // The view guards are separate from the data guards: the data is saved even when
                // the container has too few children.
                if (InfoBookActivity.getPassengerContainer(this.activity) != null && InfoBookActivity.getPassengerContainer(this.activity).getChildCount() > 0 && InfoBookActivity.getSelectedIndex(this.activity) < InfoBookActivity.getPassengerContainer(this.activity).getChildCount()) {
                    PassengerView passengerView = (PassengerView) InfoBookActivity.getPassengerContainer(this.activity).getChildAt(InfoBookActivity.getSelectedIndex(this.activity));
                    // nameInput receives the same label that was stored with setName.
                    if (passengerView != null && passengerView.nameInput != null) {
                        passengerView.nameInput.setText(dataItem.getLabel());
                    }
                }
            }

        }
    }
}
