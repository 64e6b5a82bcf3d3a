/*
 * Handles three actions of a location field on the trip-editing screen: picking the departure
 * point, picking the arrival point, and swapping the two. Both pick actions open the same location
 * search with the picker's current departure and arrival, and differ only in the target end and
 * focus type. The swap exchanges the activity's departure and destination, then writes both back
 * into the picker.
 */
package app.ui;

import android.view.View;

import com.brarador.Agribank3g.R;
import com.brarador.vetaulib.Utils.Enums;

final class LocationFieldListener extends LocationFieldBase {
    private EditTripActivity editTrip;

    LocationFieldListener(EditTripActivity editTrip, PaymentActivity activity, View view, int id) {
        super(activity, view, R.id.location);
        this.editTrip = editTrip;
    }

    @Override
    public final void onPickUpClicked() {
        TicketNavigator.launchLocationSearch(editTrip,
                editTrip.locationPicker.departure,
                editTrip.locationPicker.arrival,
                Enums.DiaDiem.DiemDi,
                DeviceInfo4.getLocations(),
                Enums.ACTIVITY_REQUESTCODE.getParamenterPlace,
                Enums.FOCUS_TYPE.DIEMDI);
    }

    @Override
    public final void onArrivalClicked() {
        TicketNavigator.launchLocationSearch(editTrip,
                editTrip.locationPicker.departure,
                editTrip.locationPicker.arrival,
                Enums.DiaDiem.DiemDen,
                DeviceInfo4.getLocations(),
                Enums.ACTIVITY_REQUESTCODE.getParamenterPlace,
                Enums.FOCUS_TYPE.DIEMDEN);
    }

    @Override
    public final void onChangeClicked() {
        AppUtils3.swapLocations(editTrip.departure, editTrip.destination);
        // The picker is set again after the swap so its fields show the exchanged values.
        editTrip.locationPicker.setDeparture(editTrip.departure);
        editTrip.locationPicker.setArrival(editTrip.destination);
    }
}
