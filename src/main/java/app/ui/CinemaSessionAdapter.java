/*
 * Adapts a list of cinema groups for the by-film showtimes list. When the user picks a session, it
 * converts that film-keyed session into the fragment's by-cinema session shape, stores the cinema
 * id and date on the fragment, and then asks the fragment to go on with that showtime.
 */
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
        // A new object is built on each pick so no field from an earlier choice carries over; room
        // and status ids are not copied from the picked session and are set to empty strings.
        updater.loader.fragment.selectedSession = new ShowtimesByCinemaRespon.SessionsObj();
        updater.loader.fragment.selectedSession.ss_id            = sessionsObj.ss_id;
        updater.loader.fragment.selectedSession.roomId           = "";
        updater.loader.fragment.selectedSession.statusId = "";
        updater.loader.fragment.selectedSession.room_name = sessionsObj.room_name;
        updater.loader.fragment.selectedSession.sessionTime      = sessionsObj.session_time;
        updater.loader.fragment.selectedSession.versionId    = sessionsObj.session_version_id;
        updater.loader.fragment.cinemaId = s;
        updater.loader.fragment.showDate = s1;
        // Called last so selectedSession, cinemaId and showDate are already set; SeatCallback and
        // TicketTypesRunnable later read these same fragment fields.
        updater.loader.fragment.onShowtimeSelected(sessionsObj.ss_id, sessionsObj.book_service_id);
    }
}
