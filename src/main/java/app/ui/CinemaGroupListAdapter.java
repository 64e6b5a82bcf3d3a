/*
 * Connects the cinema list to the film request. Tapping a cinema sends a films-by-cinema request,
 * and the FilmListCallback keeps the tapped cinema so FilmOpenTask can pass it to the film screen.
 */
package app.ui;

import android.app.Activity;
import android.widget.ListView;

import com.brarador.vexemphim.entity.respon.CinemaGroupRespon;

import java.util.ArrayList;

final class CinemaGroupListAdapter extends CinemaGroupAdapter {

    private CinemaFragment fragment;

    CinemaGroupListAdapter(CinemaFragment fragment, ListView listView, Activity activity, ArrayList<CinemaGroupRespon.CinemaGroupObj> groups){
        super(listView, activity, groups);
        this.fragment = fragment;
    }

    @Override
    public final void onCinemaClick(CinemaGroupRespon.CinemaGroupObj.CinemaObj cinema) {
        // The cinema's id builds the payload, and the whole cinema object travels with the
        // callback.
        new FilmListCallback(fragment, ApiService2.getActivity(), PayloadBuilder.filmsByCinema(cinema.id),cinema);
    }
}
