package app.ui;

import android.app.Activity;

import com.brarador.vexemphim.entity.respon.LocationRespon;

import org.json.JSONObject;

final class LocationCallback22 extends ApiCallback {
    final LocationClickListener2 locationClick;

    LocationCallback22(LocationClickListener2 o1, Activity activity, JSONObject jsonobject) {
        super(activity, jsonobject, 1);
        locationClick = o1;
    }

    @Override
    public final void onResponse(String s) {
        FilmShowtimesFragment.setLocations(locationClick.fragment,
                locationClick.fragment.jsonParser.fromJson(s, LocationRespon.class));
        locationClick.fragment.getActivity().runOnUiThread(new LocationRefreshTask(this));
    }
}
