/*
 * Receives the result of a location lookup for HotelNavigator. On failure it shows a localized
 * message and the screen stays open. On success it stores the location in the shared
 * BaseActivity5.searchParams record, notifies activities and leaves the screen.
 */
package app.ui;

import com.brarador.Agribank3g.R;

/**
 *  Applies the found location to the shared record and closes the screen, or shows an error.
 */
final class CurrentLocationCallback implements GpsLocator.LocationCallback2 {
    private HotelNavigator activity;

    CurrentLocationCallback(HotelNavigator navigator) {
        this.activity = navigator;
    }

    @Override
    public final void onLocationFailed() {
        HotelNavigator navigator = this.activity;
        navigator.showMessage((CharSequence) navigator.getString(R.string.bh_khong_the_lay_duoc_vi_tri_hien_tai));
    }

    @Override
    public final void onLocationFound(Info info) {
        // The kind is set before info and before notifyActivities, so activities notified below
        // see a LOCATION search whose data is already filled in.
        BaseActivity5.searchParams.kind = ApiEnums.Category2.LOCATION;
        DateRangeRecord record = BaseActivity5.searchParams;
        record.info = info;
        record.notifyActivities();
        this.activity.onBackPressed();
    }
}
