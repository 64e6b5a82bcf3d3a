/*
 * Runs the next button for the activity's change type: it checks what the user picked and either
 * opens the next screen through ActivityHelper or sends a request whose response reaches the
 * activity's onFinished. Rename needs a checked passenger, seat mode an eligible passenger, add-on
 * mode a record that allows buying, and flight change a picked flight that has not changed; each
 * failed check shows a notification dialog.
 */
package app.ui;

import android.view.View;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.Request.Re_BaseFlightEntity;
import com.brarador.ticketlib.Entity.Request.Re_DetailPriceVJ;
import com.brarador.ticketlib.Entity.Request.Re_GetSeatVJEntity;
import com.brarador.ticketlib.Entity.Respon.VJPnrResult;
import com.brarador.ticketlib.Entity.VJFlight;
import com.brarador.ticketlib.Entity.VJPassenger;
import com.brarador.ticketlib.Utils.ActivityHelper;

import java.util.ArrayList;
import java.util.List;

final class NextButtonListener implements View.OnClickListener {
    private FlightInfoActivity activity;

    NextButtonListener(FlightInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Without a change type, the click does nothing.
        if (!(this.activity.bookingType != null)) {
            return;
        }
        switch (this.activity.bookingType) {
            case CHANGE_NAME:
                List<VJPassenger> passengers = new ArrayList<>();
                // Collects checked passengers; null rows are skipped.
                for (VJPassenger changed : this.activity.passengers) {
                    if (changed != null && changed.getChecked()) {
                        passengers.add(changed);
                    }
                }
                if (passengers.size() == 0) {
                    this.activity.dialog = new NotificationDialog(this.activity, this.activity.getString(R.string.vmb20_pls_customer_to_do_change), "", "", new DialogCallback(this.activity));
                    this.activity.dialog.show();
                    return;
                } else if (this.activity.validateFlightChange()) {
                    ActivityHelper.openChangeName(this.activity, passengers, this.activity.pnrResult, FlightConstants.RequestCode.Navi);
                    return;
                } else {
                    return;
                }
            case CHANGE_SEAT:
                // Seat mode does nothing when the record has no flights.
                if (!(this.activity.pnrResult == null || this.activity.pnrResult.data == null || ((VJPnrResult.DataPnr) this.activity.pnrResult.data).getFlights() == null || ((VJPnrResult.DataPnr) this.activity.pnrResult.data).getFlights().size() <= 0)) {
                    Re_BaseFlightEntity getSeatVJEntity = new Re_BaseFlightEntity();
                    ArrayList<String> arrFlightID = new ArrayList<>();
                    // Sends the ids of every non-null flight as strings, not only selected ones.
                    for (VJFlight flight : ((VJPnrResult.DataPnr) this.activity.pnrResult.data).getFlights()) {
                        if (flight != null) {
                            arrFlightID.add(String.valueOf(flight.getFlightId()));
                        }
                    }
                    // Passenger eligibility is checked before the flight checks, so only one
                    // dialog shows.
                    if (!this.activity.hasEligiblePassengers()) {
                        this.activity.dialog = new NotificationDialog(this.activity, this.activity.getString(R.string.vmb20_buy_seat_all_flight), "", "", new DialogCallback(this.activity));
                        this.activity.dialog.show();
                        return;
                    } else if (this.activity.validateFlightChange()) {
                        // The request id is the current time in milliseconds as text; oneWay is
                        // set before request 315 is submitted.
                        getSeatVJEntity.data = new Re_GetSeatVJEntity(String.valueOf(System.currentTimeMillis()), ((VJPnrResult.DataPnr) this.activity.pnrResult.data).getPnrRequestId(), arrFlightID);
                        this.activity.oneWay = true;
                        this.activity.submitRequest(getSeatVJEntity, 315);
                        return;
                    } else {
                        return;
                    }
                }
                return;
            case ANCILLARY:
                // pnrResult and its data are non-null here because bookingType is only set after
                // onCreate checks them.
                if (((VJPnrResult.DataPnr) this.activity.pnrResult.data).isAllowBuyAncillary()) {
                    if (!(this.activity.validateFlightChange())) {
                        return;
                    }
                    Re_BaseFlightEntity entity1 = new Re_BaseFlightEntity();
                    Re_DetailPriceVJ re_DetailPriceVJ = new Re_DetailPriceVJ(String.valueOf(System.currentTimeMillis()), String.valueOf(this.activity.pnrResult.data.getPnrRequestId()), FlightInfoActivity.decodeText(new char[]{}, false, this.activity.getPackageName().codePointAt(12) - 113, this.activity.getPackageName().length() + 123, this.activity.getPackageName().codePointAt(17) - 106).intern());
                    entity1.data = re_DetailPriceVJ;
                    // Request 312 goes through submitRoundTrip; onFinished opens the add-on search
                    // screen with its response.
                    this.activity.submitRoundTrip(entity1, 312);
                    return;
                }
                this.activity.dialog = new NotificationDialog(this.activity, this.activity.getString(R.string.vmb20_notice_buy_all_ancillary), "", "", new DialogCallback(this.activity));
                this.activity.dialog.show();
                return;
            // Flight change leaves the switch for the check below; other types return.
            case CHANGE_FLIGHT:
                break;
            default:
                return;
        }
        // Only selectedFlight is checked, not its selection flag: null asks the user to pick a
        // flight, a changed flight shows a not-supported notice, and any other flight opens the
        // change-booking screen.
        if (this.activity.selectedFlight == null) {
            this.activity.dialog = new NotificationDialog(this.activity, this.activity.getString(R.string.vmb20_pls_select_flight), "", "", new DialogCallback(this.activity));
            this.activity.dialog.show();
        } else if (this.activity.selectedFlight == null || !this.activity.selectedFlight.isFlightChanged()) {
            ActivityHelper.openChangeBooking(this.activity, this.activity.pnrResult, this.activity.selectedFlight, FlightConstants.RequestCode.Navi);
        } else {
            this.activity.dialog = new NotificationDialog(this.activity, this.activity.getString(R.string.vmb20_not_support_edit_flight), "", "", new DialogCallback(this.activity));
            this.activity.dialog.show();
        }
    }
}
