package app.ui;

import android.view.View;

import com.brarador.Agribank3g.R;
import com.brarador.vetaulib.Utils.Enums;

/**
 * Location picker for the booking form; both pick handlers open the same search screen and differ
 * only in which end is being chosen and focused.
 */
final class TrainLocationField
        extends LocationFieldBase {
    private TrainBookingActivity owner;

    TrainLocationField(TrainBookingActivity owner, PaymentActivity activity, View rootLayout, int unused) {
        super(activity, rootLayout, R.id.location);
        this.owner = owner;
    }

    @Override
    public final void onPickUpClicked() {
        // Any exception thrown while opening the search screen is swallowed, so a failure leaves
        // the form unchanged with no message.
        try {
            // The location list is required by the search screen; when it is null the user gets an
            // error message instead of an empty picker.
            if (DeviceInfo4.getLocations() != null) {
                TrainBookingActivity owner = this.owner;
                // Both current ends are passed so the search screen can see the other end while
                // the departure end is chosen.
                TicketNavigator.launchLocationSearch(owner, TrainBookingActivity.getLocationField(owner).departure, TrainBookingActivity.getLocationField(this.owner).arrival, Enums.DiaDiem.DiemDi, DeviceInfo4.getLocations(),
                        Enums.ACTIVITY_REQUESTCODE.getParamenterPlace, Enums.FOCUS_TYPE.DIEMDI);
            } else {
                TrainBookingActivity owner = this.owner;
                owner.showMessage(owner.getString(R.string.vt_label_error_dv_khong_thuc_hien_duoc));
            }
        } catch (Exception exception) {
            return;
        }
    }

    @Override
    public final void onArrivalClicked() {
        try {
            if (DeviceInfo4.getLocations() != null) {
                TrainBookingActivity owner = this.owner;
                // Same as the departure handler, but selects the arrival end and focuses the
                // arrival field.
                TicketNavigator.launchLocationSearch(owner, TrainBookingActivity.getLocationField(owner).departure, TrainBookingActivity.getLocationField(this.owner).arrival, Enums.DiaDiem.DiemDen, DeviceInfo4.getLocations(),
                        Enums.ACTIVITY_REQUESTCODE.getParamenterPlace, Enums.FOCUS_TYPE.DIEMDEN);
            } else {
                TrainBookingActivity owner = this.owner;
                owner.showMessage(owner.getString(R.string.vt_label_error_dv_khong_thuc_hien_duoc));
            }
        } catch (Exception exception) {
            return;
        }
    }

    @Override
    public final void onChangeClicked() {
        // Swaps the owner's two locations first, then redraws both fields from them so the view
        // matches the swapped values.
        AppUtils3.swapLocations(owner.fromLocation, owner.toLocation);
        TrainBookingActivity.getLocationField(owner).setDeparture(owner.fromLocation);
        TrainBookingActivity.getLocationField(owner).setArrival(owner.toLocation);
    }
}
