/*
 * Routes taps on a cinema's film list to the cinema detail screen through SessionNavigator. It
 * passes the owning activity's cinema and the BY_CINEMA filter state. The book button and row taps
 * differ only in the final boolean.
 */
package app.ui;

import android.app.Activity;
import android.widget.ListView;

import com.brarador.vexemphim.entity.respon.FilmRespon;

import java.util.ArrayList;

/**
 * Cinema Film List Adapter
 */

final class CinemaFilmAdapter extends FilmListAdapter2 {

    /**
     * Gives access to the cinema and the adapter used when opening the detail screen.
     */
    private CinemaFilmListActivity owner;

    CinemaFilmAdapter(CinemaFilmListActivity f, ListView listView, Activity context, ArrayList<FilmRespon.FilmObj> films, String filterType) {
        super(listView, context, films, filterType);
        this.owner = f;
    }

    @Override
    public void onBookClick(FilmRespon.FilmObj film) {
        SessionNavigator.openCinemaDetail(owner, film, owner.cinema, CinemaFilterState.BY_CINEMA, true);
    }

    @Override
    public void onItemClick(int position) {
        // The film is looked up through the owner's adapter field, which the activity sets to this
        // adapter.
        SessionNavigator.openCinemaDetail(owner, (FilmRespon.FilmObj) owner.adapter.getItem(position), owner.cinema, CinemaFilterState.BY_CINEMA, false);
    }
}
