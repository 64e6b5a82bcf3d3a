/*
 * Handles a pick from the infant passenger list in the same way as the adult handler, but reads
 * the infant list and stores the activity's infant index through setIndexInf. The chosen infant is
 * added to the selected set before its id, label and index go into the ancillary entry at the
 * selected index. The label is then written into the matching passenger row's name field.
 */
package app.ui;

import com.brarador.ticketlib.Entity.AncillaryInfo;
import com.brarador.ticketlib.Entity.DataItemEntity;
import com.brarador.ticketlib.Entity.ListPassengersEntity;

final class InfoBookActivity$10
        implements ItemEventListener {
    private InfoBookActivity activity;

    InfoBookActivity$10(InfoBookActivity infoBookActivity) {
        this.activity = infoBookActivity;
    }

    @Override
    public final void onItemEvent(int position, Object item) {
        DataItemEntity dataItemEntity = (DataItemEntity)item;
        if (dataItemEntity == null) {
            return;
        }
        // The handler does nothing unless the selected index points inside the ancillary list; -1
        // means no row is selected.
        if (InfoBookActivity.getSelectedIndex(this.activity) == -1) return;
        if (InfoBookActivity.getSelectedIndex(this.activity) >= InfoBookActivity.getAncillaryList(this.activity).size()) {
            return;
        }
        // An out-of-range position in the infant list returns before the selected set or ancillary
        // data change.
        if (position >= InfoBookActivity.getInfantPassengers(this.activity).size()) return;
        ListPassengersEntity.PassengerData.passengersEntity passengersEntity = (ListPassengersEntity.PassengerData.passengersEntity)InfoBookActivity.getInfantPassengers(this.activity).get(position);
        InfoBookActivity.getSelectedPassengers(this.activity).add(passengersEntity);
        ((AncillaryInfo)InfoBookActivity.getAncillaryList(this.activity).get(InfoBookActivity.getSelectedIndex(this.activity))).setPassengerId(passengersEntity.passengerId);
        ((AncillaryInfo)InfoBookActivity.getAncillaryList(this.activity).get(InfoBookActivity.getSelectedIndex(this.activity))).setName(dataItemEntity.getLabel());
        ((AncillaryInfo)InfoBookActivity.getAncillaryList(this.activity).get(InfoBookActivity.getSelectedIndex(this.activity))).setIndexInf(InfoBookActivity.getInfantIndex(this.activity));
        // From here on, only the visible name is affected. If the container is missing, empty or
        // has too few rows, the data updates above remain.
        if (InfoBookActivity.getPassengerContainer(this.activity) == null) return;
        if (InfoBookActivity.getPassengerContainer(this.activity).getChildCount() <= 0) return;
        if (InfoBookActivity.getSelectedIndex(this.activity) >= InfoBookActivity.getPassengerContainer(this.activity).getChildCount()) return;
        // The container's child at the selected index is taken as the row for this ancillary
        // entry.
        PassengerView passengerView = (PassengerView)InfoBookActivity.getPassengerContainer(this.activity).getChildAt(InfoBookActivity.getSelectedIndex(this.activity));
        if (passengerView == null) return;
        if (passengerView.nameInput == null) return;
        passengerView.nameInput.setText(dataItemEntity.getLabel());
    }
}
