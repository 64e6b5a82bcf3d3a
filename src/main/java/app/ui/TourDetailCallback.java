/*
 * Handles bookingApi's reply for requestTourPackages. On success it parses the body, copies the
 * response's packages and filter fields into the activity's tourDetails, and opens the next screen
 * with the whole updated object as JSON. Any exception in that work is caught, and this object
 * runs on the UI thread to show the generic bh_co_loi_xay_ra message. onFailed does nothing.
 */
package app.ui;

import com.ralleza.entity.suggesttour.SuggestTourDetailsEntity;
import com.brarador.Agribank3g.R;

import java.io.StringReader;
import com.google.gson.Gson;
import com.google.gson.JsonNull;

final class TourDetailCallback implements GpsLocator.ResponseCallback, Runnable {
    private SuggestTourDetailActivity activity;

    TourDetailCallback(SuggestTourDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(int statusCode, String content) {
        try {
            Gson jsonConverter = new Gson();
            // A null body leaves responseTourDetails null, so the next line throws and control
            // goes to the error path.
            SuggestTourDetailsEntity responseTourDetails = (SuggestTourDetailsEntity) SuggestTourDetailsEntity.class.cast((content == null) ? null : jsonConverter.fromJson(new StringReader(content), SuggestTourDetailsEntity.class));
            activity.tourDetails.packages = responseTourDetails.packages;
            activity.tourDetails.filterActivityPackageId = responseTourDetails.activityPackageId;
            // Fields change names here: filterPackageName receives tourAvailabilityId, and
            // filterDestination receives departureDate.
            activity.tourDetails.filterPackageName = responseTourDetails.tourAvailabilityId;
            activity.tourDetails.filterDestination = responseTourDetails.departureDate;
            ActivityNavigator.openStringScreen(activity, (activity.tourDetails == null) ? jsonConverter.toJson(JsonNull.INSTANCE) : jsonConverter.toJson(activity.tourDetails, activity.tourDetails.getClass()));
        } catch (Exception e) {
            activity.runOnUiThread(this);
        }
    }

    @Override
    public final void onFailed(int errorType, String title, String description, String transactionNo) {
    }

    @Override
    public final void run() {
        activity.showMessage((CharSequence) activity.getString(R.string.bh_co_loi_xay_ra));
    }
}
