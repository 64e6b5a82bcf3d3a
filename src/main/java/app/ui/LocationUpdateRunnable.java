/*
 * Applies the location carried in a showtimes-by-film response. It dismisses any loading dialog
 * and refreshes the showtimes, then stores and displays the response's location id and name as the
 * selected location.
 */
package app.ui;

import com.brarador.vexemphim.entity.respon.LocationRespon;
import com.brarador.vexemphim.entity.respon.ShowtimesByFilmRespon;

final class LocationUpdateRunnable implements Runnable {
    private ShowtimesRequestCallback callback;
    private ShowtimesByFilmRespon respon;

    LocationUpdateRunnable(ShowtimesRequestCallback o1, ShowtimesByFilmRespon respon) {
        callback = o1;
        this.respon = respon;
    }

    @Override
    public final void run() {
        DialogActivity activity = DialogActivity.getInstance();
        // The null check and reset let the dialog be dismissed at most once, whichever task gets
        // here first.
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
            activity.loadingDialog = null;
        }
        callback.fragment.refreshShowtimes();
        callback.fragment.selectedLocation = new LocationRespon.LocationObj(
                respon.data.locationId, respon.data.locationName);
        callback.fragment.locationNameView.setText(
                callback.fragment.selectedLocation.name);
    }
}
