/*
 * Loads the location list for FilmShowtimesFragment. The response is parsed into a LocationRespon,
 * stored on the fragment, and a LocationRefreshTask is posted to the UI thread.
 */
package app.ui;

import android.app.Activity;

import com.brarador.vexemphim.entity.respon.LocationRespon;

import org.json.JSONObject;

final class LocationCallback22 extends ApiRequest {
    final LocationClickListener2 locationClick;

    LocationCallback22(LocationClickListener2 o1, Activity activity, JSONObject jsonobject) {
        super(activity, jsonobject, 1);
        locationClick = o1;
    }

    @Override
    public final void onResponse(String s) {
        locationClick.fragment.locationResponse =
                locationClick.fragment.helper.fromJson(s, LocationRespon.class);
        // getActivity returns null once the fragment is detached, which makes this line throw.
        locationClick.fragment.getActivity().runOnUiThread(new LocationRefreshTask(this));
    }
}
