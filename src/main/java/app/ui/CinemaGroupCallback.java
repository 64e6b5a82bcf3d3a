/*
 * Handles the response to the cinemas-by-coordinates request. It parses it into the fragment's
 * cinemaGroup, then hides the list when any link up to data.cinema_group is missing, or else
 * builds a CinemaGroupListAdapter and posts ShowListTask. After either branch it posts
 * LocationUpdateTask.
 */
package app.ui;

import android.app.Activity;

import com.brarador.vexemphim.entity.respon.CinemaGroupRespon;

import org.json.JSONObject;

final class CinemaGroupCallback extends ApiRequest {

    final CinemaFragment fragment;

    CinemaGroupCallback(CinemaFragment fragment, Activity activity, JSONObject params){
        super(activity, params, 10);
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(String response) {
        fragment.cinemaGroup = fragment.helper.fromJson(response, CinemaGroupRespon.class);

        if (fragment.cinemaGroup == null
                || fragment.cinemaGroup.data == null
                || fragment.cinemaGroup.data.cinema_group == null) {
            fragment.getActivity().runOnUiThread(new HideListRunnable(fragment));
        } else {
            // The adapter is built here, but it is attached to the list only inside ShowListTask
            // on the UI thread.
            fragment.adapter = new CinemaGroupListAdapter(fragment, fragment.listView, DialogActivity.getInstance(), fragment.cinemaGroup.data.cinema_group);
            fragment.getActivity().runOnUiThread(new ShowListTask(fragment));
        }

        // Posted in both branches, so the label and selectedLocation come from the same response
        // as the list.
        fragment.getActivity().runOnUiThread(new LocationUpdateTask(this));
    }
}
