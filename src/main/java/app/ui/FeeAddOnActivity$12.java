/*
 * Handles taps on the fee-detail link by serializing the pending change request for the current
 * serviceType and opening the fee add-on screen with it. The request is passed as JSON together
 * with feeAddOnResult and the Navi request code. Name changes rebuild the rename entity from the
 * passengers. Flight changes pair the old selectedFlight with the first segment of
 * departureFlight. Ancillary and seat changes serialize ancillaryEntity or a freshly built seat
 * confirmation. Every case reads feeAddOnResult.data, so this listener relies on onCreate having
 * loaded the fee data first.
 */
package app.ui;

import android.view.View;

import com.brarador.ticketlib.Entity.Request.Re_BaseFlightEntity;
import com.brarador.ticketlib.Entity.Request.Re_ChangeEntity;
import com.brarador.ticketlib.Entity.Request.Re_ConfirmAddAncillaryEntity;
import com.brarador.ticketlib.Entity.Request.Re_ConfirmSeatEntity;
import com.brarador.ticketlib.Entity.Request.Re_FeeRenameEntity;
import com.brarador.ticketlib.Entity.Request.Re_GetFeeChangeFlightEntity;
import com.brarador.ticketlib.Entity.VJPassenger;
import com.brarador.ticketlib.Utils.ActivityHelper;

import java.util.ArrayList;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonNull;

final class FeeAddOnActivity$12 implements View.OnClickListener {
    private FeeAddOnActivity activity;

    FeeAddOnActivity$12(FeeAddOnActivity a) {
        this.activity = a;
    }

    @Override
    public final void onClick(View v) {
        // With no serviceType in the launching extras, the tap does nothing.
        if (this.activity.serviceType != null) {
            switch (this.activity.serviceType) {
                case CHANGE_NAME: {
                    // With navi 3, sendFeeChange only rebuilds feeRequest and changeEntities on
                    // the activity and submits nothing; the JSON below comes from the separate
                    // entity built next.
                    this.activity.sendFeeChange(this.activity.feeAddOnResult.data.getPnrRequestId(), 3);
                    // rebuild the rename request and pass it to the fee screen as JSON
                    long pnrId = this.activity.feeAddOnResult.data.getPnrRequestId();
                    this.activity.feeRequest = new Re_BaseFlightEntity();
                    this.activity.changeEntities = new ArrayList<>();
                    for (VJPassenger p : this.activity.passengers) {
                        // Null passenger slots are skipped, so the change list can be shorter than
                        // passengers.
                        if (p == null) continue;
                        this.activity.changeEntities.add(new Re_ChangeEntity(String.valueOf(p.getPassengerId()), p.getNewName(), p.getGender(), p.getBirthday()));
                    }
                    Re_FeeRenameEntity renameEntity = new Re_FeeRenameEntity(String.valueOf(System.currentTimeMillis()), String.valueOf(pnrId), this.activity.changeEntities);
                    // The Gson instance is shared through FontManager and created lazily on first
                    // use; every Gson user in this screen repeats this check.
                    FontManager fontManager = FontManager.getInstance();
                    if (fontManager.fontSource == null) {
                        fontManager.fontSource = new GsonBuilder().create();
                    }
                    ActivityHelper.openFeeAddOn(this.activity, this.activity.feeAddOnResult, fontManager.fontSource.toJson(renameEntity, renameEntity.getClass()), true, FlightConstants.ChangeType.CHANGE_NAME, FlightConstants.RequestCode.Navi);
                    break;
                }
                case CHANGE_FLIGHT: {
                    // Passenger ids come from pnrResult; if the PNR or its passenger list is
                    // missing, an empty id list is sent.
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
                    // The old flight id comes from selectedFlight and the new one from the first
                    // segment of departureFlight, so both must have been loaded from the extras
                    // and departureFlight must have at least one segment.
                    Re_GetFeeChangeFlightEntity changeFlightEntity = new Re_GetFeeChangeFlightEntity(System.currentTimeMillis(), this.activity.feeAddOnResult.data.getPnrRequestId(), this.activity.selectedFlight.getFlightId(), this.activity.departureFlight.getFlightSegments().get(0).getFlightId(), paxIds);
                    FontManager fontManager = FontManager.getInstance();
                    if (fontManager.fontSource == null) {
                        fontManager.fontSource = new GsonBuilder().create();
                    }
                    ActivityHelper.openFeeAddOn(this.activity, this.activity.feeAddOnResult, fontManager.fontSource.toJson(changeFlightEntity, changeFlightEntity.getClass()), true, FlightConstants.ChangeType.CHANGE_FLIGHT, FlightConstants.RequestCode.Navi);
                    break;
                }
                case ANCILLARY: {
                    FontManager fontManager = FontManager.getInstance();
                    if (fontManager.fontSource == null) {
                        fontManager.fontSource = new GsonBuilder().create();
                    }
                    Gson gson = fontManager.fontSource;
                    Re_ConfirmAddAncillaryEntity entity = this.activity.ancillaryEntity;
                    // When ancillaryEntity is null, Gson serializes JsonNull, so the next screen
                    // receives the JSON text null instead of an object.
                    ActivityHelper.openFeeAddOn(this.activity, this.activity.feeAddOnResult, (entity == null ? gson.toJson(JsonNull.INSTANCE) : gson.toJson(entity, entity.getClass())), true, FlightConstants.ChangeType.ANCILLARY, FlightConstants.RequestCode.Navi);
                    break;
                }
                case CHANGE_SEAT: {
                    FontManager fontManager = FontManager.getInstance();
                    if (fontManager.fontSource == null) {
                        fontManager.fontSource = new GsonBuilder().create();
                    }
                    Gson gson = fontManager.fontSource;
                    // The seat confirmation is rebuilt from groupSeats at tap time rather than
                    // reusing seatRequest, so it reflects the current seatObj values.
                    Re_ConfirmSeatEntity entity = this.activity.buildSeatConfirm();
                    ActivityHelper.openFeeAddOn(this.activity, this.activity.feeAddOnResult, (entity == null ? gson.toJson(JsonNull.INSTANCE) : gson.toJson(entity, entity.getClass())), true, FlightConstants.ChangeType.CHANGE_SEAT, FlightConstants.RequestCode.Navi);
                    break;
                }
                default:
                    break;
            }
        }
    }
}
