/*
 * Location panel bound to EditTripInfoActivity. The pick-up and arrival taps both open the shared
 * location picker with the panel's current pick-up and arrival locations, the cached location list
 * and the getParamenterPlace request code. The two taps differ only in place type and tag. The
 * chosen place comes back through the editor's onActivityResult, and swap exchanges the editor's
 * own from and to before redrawing both labels.
 */
package app.ui;

import android.view.View;

final class EditTripLocationPanel extends LocationInputPanel {
    private EditTripInfoActivity editActivity;

    EditTripLocationPanel(EditTripInfoActivity editActivity, BaseBookingActivity activity, View root, int rootId) {
        super(activity, root, com.brarador.Agribank3g.R.id.location);
        this.editActivity = editActivity;
    }

    @Override
    public final void onPickUpLayoutClick() {
        // getParamenterPlace is the request code that onActivityResult uses to read the picked
        // location extras.
        DetailNavigator.openLocationPicker(editActivity, editActivity.locationPicker.pickUpLocation,
                editActivity.locationPicker.arrivalLocation,
                ActivityCodes.PlaceType.DiemDi, DeviceInfoCache.getLocations(editActivity),
                ActivityCodes.RequestCode.getParamenterPlace, ActivityCodes.PlaceTag.DIEMDI);
    }

    @Override
    public final void onArrivalLayoutClick() {
        DetailNavigator.openLocationPicker(editActivity, editActivity.locationPicker.pickUpLocation
                , editActivity.locationPicker.arrivalLocation,
                ActivityCodes.PlaceType.DiemDen, DeviceInfoCache.getLocations(editActivity),
                ActivityCodes.RequestCode.getParamenterPlace, ActivityCodes.PlaceTag.DIEMDEN);
    }

    @Override
    public final void onSwapClick() {
        // Both labels are redrawn from the editor's fields after the swap helper runs, so they
        // show whatever values those fields then hold.
        AppUtils4.swapLocations(editActivity.fromLocation, editActivity.toLocation);
        editActivity.locationPicker.updatePickUpLabel(editActivity.fromLocation);
        editActivity.locationPicker.updateArrivalLabel(editActivity.toLocation);
    }
}
