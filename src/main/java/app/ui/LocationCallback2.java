/*
 * Handles the all-locations response requested by LocationClickListener and stores it on the
 * fragment. On the UI thread it dismisses any open city dialog. If a location list is present, it
 * builds a new CityPickerDialog2 with one entry per location under the vxp_city title and shows
 * it.
 */
package app.ui;

import android.app.Activity;

import com.brarador.Agribank3g.R;
import com.brarador.vexemphim.entity.ListEntity;
import com.brarador.vexemphim.entity.respon.LocationRespon;

import java.util.ArrayList;
import java.util.TimerTask;

import org.json.JSONObject;

final class LocationCallback2 extends ApiRequest {

    final CinemaFragment fragment;

    LocationCallback2(CinemaFragment fragment, Activity activity, JSONObject params){
        super(activity, params, 1, true);
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(String response) {
        // Cached on the fragment, so later taps on the location selector skip the network and
        // build the dialog directly.
        fragment.locationRespon = fragment.helper.fromJson(response, LocationRespon.class);

        fragment.getActivity().runOnUiThread(new TimerTask() {
            @Override
            public void run() {
                // The old dialog is dismissed before it is replaced, so two pickers never stack.
                if (fragment.cityDialog != null) {
                    fragment.cityDialog.dismiss();
                }

                if (fragment.locationRespon == null
                        || fragment.locationRespon.data == null
                        || fragment.locationRespon.data.locations == null) {
                    // Here the old dialog is gone and no new one is shown. The cache stays
                    // incomplete, so the next tap requests the list again.
                    return;
                }

                fragment.cityDialog = new CityPickerDialog2(fragment, DialogActivity.getInstance());
                ArrayList<ListEntity> dataSource = new ArrayList<>();

                for (LocationRespon.LocationObj location : fragment.locationRespon.data.locations) {
                    // The location's name is the visible label, and the LocationObj goes along as
                    // the entry's payload.
                    ListEntity entry = new ListEntity(location.name, null, location);
                    dataSource.add(entry);
                }

                String title = fragment.getString(R.string.vxp_city);
                fragment.cityDialog.title = title;
                // title is stored in every case, but it is pushed to titleText only when that view
                // exists.
                if (fragment.cityDialog.titleText != null) {
                    fragment.cityDialog.titleText.setText(title);
                }
                ListDialogAdapter adapter = new ListDialogAdapter(fragment.getContext(), dataSource);
                fragment.cityDialog.attachAdapter(adapter);
                fragment.cityDialog.show();
            }
        });

    }
}
