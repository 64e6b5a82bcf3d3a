/*
 * Responds to taps on the location selector. With no cached location list, it sends an
 * all-locations request and returns, and LocationCallback2 then shows the picker. With a cached
 * list, it rebuilds the city picker in place the same way LocationCallback2 does: dismiss the old
 * dialog, wrap each location in a ListEntity, set the vxp_city title and show.
 */
package app.ui;

import android.view.View;

import com.brarador.Agribank3g.R;
import com.brarador.vexemphim.entity.ListEntity;
import com.brarador.vexemphim.entity.respon.LocationRespon;

import java.util.ArrayList;

final class LocationClickListener implements View.OnClickListener {

    private CinemaFragment fragment;

    LocationClickListener(CinemaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (fragment.locationRespon == null
                || fragment.locationRespon.data == null
                || fragment.locationRespon.data.locations == null) {
            new LocationCallback2(fragment, ApiService2.getActivity(), PayloadBuilder.allLocations());
            return;
        }

        if (fragment.cityDialog != null) {
            fragment.cityDialog.dismiss();
        }

        if (fragment.locationRespon == null || fragment.locationRespon.data == null || fragment.locationRespon.data.locations == null) {
            return;
        }

        // A new dialog is built on every tap. The previous one was dismissed just above.
        fragment.cityDialog = new CityPickerDialog2(fragment, DialogActivity.getInstance());
        ArrayList<ListEntity> dataSource = new ArrayList<ListEntity>();

        for (LocationRespon.LocationObj location : fragment.locationRespon.data.locations) {
            ListEntity entry = new ListEntity(location.name, null, location);
            dataSource.add(entry);
        }

        String title = fragment.getString(R.string.vxp_city);
        fragment.cityDialog.title = title;
        if(fragment.cityDialog.titleText != null){
            fragment.cityDialog.titleText.setText(title);
        }
        ListDialogAdapter adapter = new ListDialogAdapter(fragment.getContext(), dataSource);
        fragment.cityDialog.attachAdapter(adapter);
        fragment.cityDialog.show();
    }
}
