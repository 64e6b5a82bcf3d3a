package app.ui;

import android.app.Activity;
import android.widget.ListView;

import com.brarador.vexemphim.entity.respon.ShowtimesByCinemaRespon;
import com.brarador.vexemphim.entity.respon.ShowtimesByFilmRespon;

import java.util.ArrayList;

final class CinemaSessionAdapter extends CinemaGroupAdapter2 {
    private ShowtimesUpdater updater;

    CinemaSessionAdapter(ShowtimesUpdater o1, ListView listView, Activity activity, ArrayList arraylist) {
        super(listView, activity, arraylist);
        updater = o1;
    }

    @Override
    public final void onSessionSelected(ShowtimesByFilmRespon.CinemaGroupObj.CinemaObj.SessionsObj sessionsObj, String s, String s1) {
        FilmShowtimesFragment.setSelectedSession(updater.loader.fragment, new ShowtimesByCinemaRespon.SessionsObj());
        FilmShowtimesFragment.getSelectedSession(updater.loader.fragment).ss_id            = sessionsObj.ss_id;
        FilmShowtimesFragment.getSelectedSession(updater.loader.fragment).roomId           = "";
        FilmShowtimesFragment.getSelectedSession(updater.loader.fragment).statusId = "";
        FilmShowtimesFragment.getSelectedSession(updater.loader.fragment).room_name = sessionsObj.room_name;
        FilmShowtimesFragment.getSelectedSession(updater.loader.fragment).sessionTime      = sessionsObj.session_time;
        FilmShowtimesFragment.getSelectedSession(updater.loader.fragment).versionId    = sessionsObj.session_version_id;
        FilmShowtimesFragment.setCinemaId(updater.loader.fragment, s);
        FilmShowtimesFragment.setShowDate(updater.loader.fragment, s1);
        updater.loader.fragment.onShowtimeSelected(sessionsObj.ss_id, sessionsObj.book_service_id);
    }
}
