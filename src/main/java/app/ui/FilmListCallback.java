/*
 * Receives the film list for one cinema, parses it into a FilmRespon and posts FilmOpenTask on the
 * UI thread. FilmOpenTask reads the fragment and cinema fields kept here.
 */
package app.ui;

import android.app.Activity;

import com.brarador.vexemphim.entity.respon.CinemaGroupRespon;
import com.brarador.vexemphim.entity.respon.FilmRespon;

import org.json.JSONObject;

final class FilmListCallback extends ApiRequest {

    final CinemaFragment fragment;
    final CinemaGroupRespon.CinemaGroupObj.CinemaObj cinema;

    FilmListCallback(CinemaFragment fragment, Activity activity, JSONObject params, CinemaGroupRespon.CinemaGroupObj.CinemaObj cinema){
        super(activity, params, 5, true);
        this.fragment = fragment;
        this.cinema = cinema;
    }

    @Override
    public final void onResponse(String response) {
        FilmRespon filmRespon = fragment.helper.fromJson(response, FilmRespon.class);

        // runOnUiThread on any activity posts to the single main thread, so touching the
        // fragment's activity in the task is allowed.
        DialogActivity.getInstance().runOnUiThread(new FilmOpenTask(this, filmRespon));
    }
}
