/*
 * Opens the departure picker when the departure row is tapped, fetching the airport list first if
 * none is cached. A non-empty detailList from an earlier reply goes straight to the picker.
 * Otherwise an airport request with code 9 is sent, and CheckInActivity.onFinished builds
 * detailList from the reply and opens the picker itself.
 */
package app.ui;

import android.view.View;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.Request.Re_AirportEntity;
import com.brarador.ticketlib.Entity.Request.Re_BaseFlightEntity;
import com.brarador.ticketlib.Utils.ActivityHelper;

import java.util.List;

final class DepartureField extends InfoViewHolder {
    private CheckInActivity owner;

    /**
     * The layout id argument is ignored, and the row is always bound to layoutDiemDi.
     */
    DepartureField(CheckInActivity checkInActivity, View i,int x) {
        super(i, R.id.layoutDiemDi);
        owner = checkInActivity;
    }

    @Override
    public final void onItemClick() {
        // A null or empty list both lead to a fresh request, so a reply with no airports is
        // requested again on the next tap.
        if (owner.detailList != null && owner.detailList.size() != 0) {
            openDeparturePicker(owner.detailList);
            return;
        }
        requestAirports();
    }

    private void openDeparturePicker(List list) {
        int i = CheckInActivity.opState + 73;
        CheckInActivity.opCounter = i % 128;
        int i1 = i % 2;
        ActivityHelper.openDiaDiemActivity(owner, FlightConstants.PointType.DiemDi, FlightConstants.FlightScope.NoiDia, list, FlightConstants.RequestCode.getParamenterPlace);
        int i2 = CheckInActivity.opState + 117;
        CheckInActivity.opCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    private void requestAirports() {
        Re_BaseFlightEntity re_BaseFlightEntity = new Re_BaseFlightEntity();
        // The preference store is created on first use and kept on the activity, so later taps
        // reuse it.
        if (owner.settings == null) {
            owner.settings = new PreferenceStore4(owner);
        }
        PreferenceStore4 settings = owner.settings;
        String key = CheckInActivity.decodeString((byte) (owner.getResources().getString(R.string.app_name).substring(0, 6).length() + 67), new char[]{}, owner.getResources().getString(R.string.des_success_payment_apartment).substring(3, 4).codePointAt(0) - 23).intern();
        // The value is read under a key that TicketUtils.md5ToUuid derives from a decoded name,
        // then passed to TicketUtils.decryptData. A missing entry gives the empty string before
        // decryption.
        String storedValue = TicketUtils.decryptData(settings.prefs.getString(TicketUtils.md5ToUuid(key), ""), settings.context);
        re_BaseFlightEntity.data = new Re_AirportEntity(storedValue, "", "", "", String.valueOf(System.currentTimeMillis()));
        // Code 9 matches the onFinished branch that parses an AirportResult.
        owner.submitRoundTrip(re_BaseFlightEntity, 9);
        int i = CheckInActivity.opState + 77;
        CheckInActivity.opCounter = i % 128;
        if (i % 2 == 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

}
