/*
 * Covers two movie-ticket adapters. CinemaGroupAdapter expands one chain at a time by flipping
 * isShow on the group objects, rebuilds the row to show the chain's cinema rows, and reports a
 * tapped cinema through onCinemaClick. MyTicketAdapter reads the Gson-parsed ticket list, shows
 * the footer only under the last ticket, and uses the ticket's query_id as its item id.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.brarador.Agribank3g.R;
import com.brarador.vexemphim.entity.respon.CinemaGroupRespon;
import com.brarador.vexemphim.entity.respon.MyTicketRespon;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

/** Movie tickets: the cinema list of CinemaFragment (one chain open at a time) and the list of my tickets. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MovieTicketJobsTest {

    @Test
    public void openingAChainClosesTheOthersAndTappingACinemaPicksIt() {
        // The first chain is closed and holds one cinema.
        CinemaGroupRespon.CinemaGroupObj first = new CinemaGroupRespon.CinemaGroupObj();
        first.id = "1";
        CinemaGroupRespon.CinemaGroupObj.CinemaObj cinema = new CinemaGroupRespon.CinemaGroupObj.CinemaObj();
        cinema.id = "c1";
        cinema.name = "Cinema One";
        first.lstCinema.add(cinema);
        CinemaGroupRespon.CinemaGroupObj second = new CinemaGroupRespon.CinemaGroupObj();
        second.id = "2";
        // The second chain starts open, so opening the first must close it.
        second.isShow = true;
        CinemaFilmListActivity host = Robolectric.buildActivity(CinemaFilmListActivity.class).get();
        ListView list = new ListView(host);
        final Object[] picked = new Object[1];
        // The anonymous subclass captures the chosen cinema by overriding onCinemaClick.
        CinemaGroupAdapter adapter = new CinemaGroupAdapter(list, host, new ArrayList<>(Arrays.asList(first, second))) {
            @Override
            public void onCinemaClick(CinemaGroupRespon.CinemaGroupObj.CinemaObj chosen) {
                picked[0] = chosen;
            }
        };
        View row = adapter.getView(0, null, list);
        // A closed chain's content is GONE.
        assertEquals(View.GONE, row.findViewById(R.id.llContent).getVisibility());
        // The header click flips isShow on the group objects rather than changing this row
        // directly.
        row.findViewById(R.id.llCinemaGroup).performClick();
        assertTrue(first.isShow);
        assertFalse(second.isShow);
        // The row is rebuilt with itself as convertView so that it shows the new isShow state.
        row = adapter.getView(0, row, list);
        assertEquals(View.VISIBLE, row.findViewById(R.id.llContent).getVisibility());
        // Each cinema of an open chain becomes a child of llListCinema, and here the only child is
        // "Cinema One".
        View cinemaRow = ((android.view.ViewGroup) row.findViewById(R.id.llListCinema)).getChildAt(0);
        assertEquals("Cinema One", ((TextView) cinemaRow.findViewById(R.id.tvNameCinema)).getText().toString());
        cinemaRow.performClick();
        // The listener receives the same CinemaObj instance, not a copy.
        assertSame(cinema, picked[0]);
    }

    @Test
    public void myTicketsListReadsTheAnswerAndShowsTheFooterUnderTheLastTicketOnly() {
        // The snake_case keys film_name, cinema_name and query_id fill the ticket fields.
        MyTicketRespon respon = new Gson().fromJson("{\"data\":{\"myFilm\":[{\"query_id\":\"41\",\"film_name\":\"Film A\","
                + "\"cinema_name\":\"Cinema One\"},{\"query_id\":\"42\",\"film_name\":\"Film B\"}]}}", MyTicketRespon.class);
        CinemaFilmListActivity host = Robolectric.buildActivity(CinemaFilmListActivity.class).get();
        MyTicketAdapter adapter = new MyTicketAdapter(host, respon.data.myFilm);
        ListView list = new ListView(host);
        View first = adapter.getView(0, null, list);
        assertEquals("Film A", ((TextView) first.findViewById(R.id.tvFilmName)).getText().toString());
        assertEquals("Cinema One", ((TextView) first.findViewById(R.id.tvCinemaName)).getText().toString());
        // Only the last ticket's footer is visible, so position 0 is GONE and position 1 is
        // VISIBLE.
        assertEquals(View.GONE, first.findViewById(R.id.llBottom).getVisibility());
        assertEquals(View.VISIBLE, adapter.getView(1, null, list).findViewById(R.id.llBottom).getVisibility());
        // The item id is the ticket's query_id "42" read as a long.
        assertEquals(42L, adapter.getItemId(1));
    }
}
