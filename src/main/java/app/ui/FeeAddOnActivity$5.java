/*
 * Handles the pay-now button. A tap shows a NotificationDialog that asks the user to confirm the
 * change, with this object as the dialog's result listener. Once the user confirms, it submits the
 * payment-stage request for the current serviceType. The request code picks which branch of the
 * activity's onFinished opens the payment screen. Name changes go through sendFeeChange. Flight,
 * ancillary and seat changes submit a request object directly after setting oneWay on the
 * activity.
 */
package app.ui;

import android.view.View;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.Request.Re_BaseFlightEntity;
import com.brarador.ticketlib.Entity.Request.Re_GetFeeChangeFlightEntity;
import com.brarador.ticketlib.Entity.VJPassenger;

import java.util.ArrayList;

final class FeeAddOnActivity$5 implements View.OnClickListener, LookupDialog.ResultListener {
    private FeeAddOnActivity activity;

    FeeAddOnActivity$5(FeeAddOnActivity a) {
        this.activity = a;
    }

    @Override
    public final void onClick(View v) {
        // The dialog is kept on the activity in renameDialog, and onResult below receives the
        // user's choice.
        this.activity.renameDialog = new NotificationDialog(this.activity, this.activity.getString(R.string.vmb20_confirm_rename_noti), this.activity.getString(R.string.vmb20_label_agree_1), this.activity.getString(R.string.vmb20_label_cancel_huy), this);
        if (this.activity.renameDialog != null)
            this.activity.renameDialog.show();
    }

    @Override
    public final void onResult(String selectedId, int position) {
        // Only position 0 continues to payment; any other choice just dismisses with no request.
        if (position != 0)
            return;
        if (this.activity.serviceType != null) {
            switch (this.activity.serviceType) {
                case CHANGE_NAME:
                    // navi 2 makes sendFeeChange submit with request code 304, whose response
                    // onFinished passes to the payment activity as type 1.
                    this.activity.sendFeeChange(this.activity.feeAddOnResult.data.getPnrRequestId(), 2);

                    break;
                case CHANGE_FLIGHT:
                    ArrayList<Long> paxIds = new ArrayList<>();
                    //Get List Passenger
                    if (this.activity.pnrResult != null && this.activity.pnrResult.data != null) {
                        if (this.activity.pnrResult.data.getPassengers() != null && this.activity.pnrResult.data.getPassengers().size() > 0) {
                            for (VJPassenger p : this.activity.pnrResult.data.getPassengers()) {
                                if (p == null) continue;
                                paxIds.add((long) p.getPassengerId());
                            }
                        }
                    }
                    // The request is built like the fee-detail version, with the same passenger
                    // ids and the old and new flight ids. It is submitted here instead of being
                    // serialized.
                    Re_BaseFlightEntity changeFlightRequest = new Re_BaseFlightEntity();
                    changeFlightRequest.data = new Re_GetFeeChangeFlightEntity(System.currentTimeMillis(), this.activity.feeAddOnResult.data.getPnrRequestId(), this.activity.selectedFlight.getFlightId(), this.activity.departureFlight.getFlightSegments().get(0).getFlightId(), paxIds);
                    // oneWay is set before each submitRequest call in this switch; request 306
                    // later marks TicketSession as not ready and opens payment type 2.
                    this.activity.oneWay = true;
                    this.activity.submitRequest(changeFlightRequest, 306);

                    break;
                case ANCILLARY:
                    //get Request NOtice Fee==
                    this.activity.feeRequest = new Re_BaseFlightEntity();
                    // ancillaryEntity comes from the launching extras and may be null if that key
                    // was absent; the response to 313 opens payment type 3.
                    this.activity.feeRequest.data = this.activity.ancillaryEntity;
                    this.activity.oneWay = true;
                    this.activity.submitRequest(this.activity.feeRequest, 313);

                    break;
                case CHANGE_SEAT:
                    this.activity.oneWay = true;
                    // seatRequest is the one built in onCreate for the seat case, which already
                    // holds the seat confirmation. Its response code 317 opens payment type 4.
                    this.activity.submitRequest(this.activity.seatRequest, 317);

                    break;
                default:
                    break;
            }
        }
    }
}
