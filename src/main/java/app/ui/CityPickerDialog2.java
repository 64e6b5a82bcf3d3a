/*
 * List dialog for choosing a cinema location. On selection it closes, shows the title in the
 * fragment and stores the chosen LocationObj in the static CinemaFragment.selectedLocation. It
 * then empties and hides any existing cinema list and starts a request for cinemas at that
 * location.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import com.brarador.vexemphim.entity.respon.LocationRespon;

final class CityPickerDialog2 extends ListDialog {

    private CinemaFragment fragment;

    CityPickerDialog2(CinemaFragment fragment, Context context){
        super(context);
        this.fragment = fragment;
    }

    @Override
    public final void onEntrySelected(String title, Object data) {
        this.dismiss();
        fragment.locationText.setText(title);
        // data must be a LocationRespon.LocationObj. Its id is read below, so a null data fails
        // there.
        CinemaFragment.selectedLocation = (LocationRespon.LocationObj) data;
        // When there is no adapter yet, the clearing is skipped but the new request is still made.
        if (fragment.adapter != null) {
            CinemaGroupAdapter adapter = fragment.adapter;
            adapter.groups.clear();
            adapter.notifyDataSetChanged();
            fragment.listView.setVisibility(View.GONE);
        }
        new CinemaLocationCallback(fragment,ApiService2.getActivity(), PayloadBuilder.cinemasByLocation(CinemaFragment.selectedLocation.id));
    }
}
