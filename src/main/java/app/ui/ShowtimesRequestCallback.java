/*
 * Fetches showtimes for a film as request type 17 into FilmShowtimesFragment. A success stores the
 * parsed ShowtimesByFilmRespon; then, on the UI thread, it copies the location into
 * selectedLocation, shows the cinema name and refreshes the fragment. onResult parses the
 * user-specific body and passes it to a LocationUpdateRunnable on the UI thread. Every error path
 * dismisses and clears the activity's loading dialog, then refreshes the fragment.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;

import com.brarador.vexemphim.entity.respon.LocationRespon;
import com.brarador.vexemphim.entity.respon.ShowtimesByFilmRespon;

import org.json.JSONObject;

final class ShowtimesRequestCallback extends ApiRequest implements Runnable {
    final FilmShowtimesFragment fragment;

    ShowtimesRequestCallback(FilmShowtimesFragment fragment, Activity ctx, JSONObject payload) {
        super(ctx, payload, 17, false);
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(String responseDataJson) {
        this.fragment.showtimesByFilm = this.fragment.helper.fromJson(responseDataJson, ShowtimesByFilmRespon.class);
        DialogActivity.getInstance().runOnUiThread(this);
    }

    /**
     * Unlike onFailure and onConnectionError, this handler does not call super.
     */
    @Override
    public final void onError(int httpStatusCode, String dataJson, String responseCode) {
        DialogActivity activity = DialogActivity.getInstance();
        Dialog loadingDialog = activity.loadingDialog;
        // Clearing the field after dismissing means a later handler finds null and skips the
        // dismissal.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            activity.loadingDialog = null;
        }
        this.fragment.refreshShowtimes();
    }

    @Override
    public final void onResult(int httpStatusCode, String dataJson, String responseDataJson, String responseDataUserJson) {
        // The body is parsed from responseDataUserJson, not responseDataJson.
        ShowtimesByFilmRespon responseBody = this.fragment.helper.fromJson(responseDataUserJson, ShowtimesByFilmRespon.class);
        DialogActivity.getInstance().runOnUiThread(new LocationUpdateRunnable(this, responseBody));
    }

    @Override
    public final void onFailure(int responseCode) {
        DialogActivity activity = DialogActivity.getInstance();
        Dialog loadingDialog = activity.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            activity.loadingDialog = null;
        }
        // Base failure handling runs after the dialog is gone and before the refresh.
        super.onFailure(responseCode);
        this.fragment.refreshShowtimes();
    }

    @Override
    public final void onConnectionError(ApiError apiError, JSONObject payload, int count, boolean isSSLError) {
        DialogActivity activity = DialogActivity.getInstance();
        Dialog loadingDialog = activity.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            activity.loadingDialog = null;
        }
        super.onConnectionError(apiError, payload, count, isSSLError);
        this.fragment.refreshShowtimes();
    }

    @Override
    public final void run() {
        // Relies on showtimesByFilm.data, which onResponse stores before posting this runnable.
        this.fragment.selectedLocation = new LocationRespon.LocationObj(this.fragment.showtimesByFilm.data.locationId,
                        this.fragment.showtimesByFilm.data.locationName);
        this.fragment.nameCinema.setText(this.fragment.cinema.name);
        this.fragment.refreshShowtimes();
    }
}
