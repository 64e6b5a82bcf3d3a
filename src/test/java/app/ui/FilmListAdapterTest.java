/*
 * Checks how FilmListAdapter joins two film lists into one run of positions: search results start
 * at 0 and the hot films follow them. A null search list counts as empty. Only filmId is set on
 * each film and the context is null, because only getCount and getItem are called.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.brarador.vexemphim.entity.respon.FilmRespon;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/** The movie list (FilmListFragment): search results come first, the hot films after them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FilmListAdapterTest {

    private static FilmRespon.FilmObj film(String id) {
        FilmRespon.FilmObj film = new FilmRespon.FilmObj();
        film.filmId = id;
        return film;
    }

    @Test
    public void hotFilmsFollowTheSearchResults() {
        ArrayList<FilmRespon.FilmObj> found = new ArrayList<>();
        found.add(film("s1"));
        ArrayList<FilmRespon.FilmObj> hot = new ArrayList<>();
        hot.add(film("h1"));
        hot.add(film("h2"));
        // One result and two hot films give a count of 3, and position 2 is hot index 1 (2 minus 1
        // found).
        FilmListAdapter adapter = new FilmListAdapter(null, found, hot);
        assertEquals(3, adapter.getCount());
        // assertSame checks that the adapter hands back the very objects it was given, not copies.
        assertSame(found.get(0), adapter.getItem(0));
        assertSame(hot.get(1), adapter.getItem(2));
    }

    @Test
    public void withoutSearchResultsTheHotFilmsStartAtTheTop() {
        ArrayList<FilmRespon.FilmObj> hot = new ArrayList<>();
        hot.add(film("h1"));
        FilmListAdapter adapter = new FilmListAdapter(null, null, hot);
        assertEquals(1, adapter.getCount());
        assertSame(hot.get(0), adapter.getItem(0));
    }
}
