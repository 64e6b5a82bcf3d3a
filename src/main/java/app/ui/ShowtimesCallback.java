/*
 * Request of kind 6 for showtimes by cinema. A good response is parsed into the fragment's
 * showtimesByCinema and redrawn through ShowtimesRefreshTask on the UI thread. The error, failure
 * and connection-error paths redraw at once with whatever data the fragment already holds.
 */
package app.ui;

import android.app.Activity;

import com.brarador.vexemphim.entity.respon.ShowtimesByCinemaRespon;

import org.json.JSONObject;

final class ShowtimesCallback extends ApiRequest {
    final FilmShowtimesFragment fragment;

    ShowtimesCallback(FilmShowtimesFragment ace1, Activity activity, JSONObject jsonobject) {
        super(activity, jsonobject, 6);
        fragment = ace1;
    }

    @Override
    public final void onResponse(String s) {
        fragment.showtimesByCinema = fragment.helper.fromJson(s, ShowtimesByCinemaRespon.class);
        DialogActivity.getInstance().runOnUiThread(new ShowtimesRefreshTask(this));
    }

    @Override
    public final void onError(int error, String s, String s1) {
       // The API error path skips base handling and only redraws.
       FilmShowtimesFragment.showShowtimesByCinema(fragment);
    }

    @Override
    public final void onFailure(int i) {
        // Base handling runs first, then the same redraw as the other failure paths.
        super.onFailure(i);
       FilmShowtimesFragment.showShowtimesByCinema(fragment);
    }

    @Override
    public final void onConnectionError(ApiRequest.ApiError applicationerror, JSONObject json, int i, boolean flag) {
        super.onConnectionError(applicationerror, json, i, flag);
        FilmShowtimesFragment.showShowtimesByCinema(fragment);
    }
}
