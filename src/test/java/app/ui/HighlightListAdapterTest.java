/*
 * Feeds a Gson-parsed list of four places to HighlightListAdapter. It checks that the adapter caps
 * its count at three, that a bound row shows the place's name, and that the count follows a
 * shorter list.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The places guide's highlights strip (SearchActivity2 fills it with the places the server sends). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HighlightListAdapterTest {

    @Test
    public void highlightsShowAtMostThreePlacesByName() {
        Context context = RuntimeEnvironment.getApplication();
        PlacesResponse response = new Gson().fromJson("{\"data\":{\"places\":[{\"name\":\"Ho Guom\"},{\"name\":\"Van Mieu\"},"
                + "{\"name\":\"Lang Bac\"},{\"name\":\"Tay Ho\"}]}}", PlacesResponse.class);
        HighlightListAdapter adapter = new HighlightListAdapter(context, response.data.places);

        // Four places come in but only three are counted.
        assertEquals(3, adapter.getItemCount());
        HighlightListAdapter.HighlightViewHolder holder =
                (HighlightListAdapter.HighlightViewHolder) adapter.onCreateViewHolder(new FrameLayout(context), 0);
        // Binding position 1 writes the second place's name into the holder's content view.
        adapter.onBindViewHolder(holder, 1);
        assertEquals("Van Mieu", holder.content.getText().toString());

        // places is assigned directly, and with two entries the count drops below the cap to 2.
        adapter.places = response.data.places.subList(0, 2);
        assertEquals(2, adapter.getItemCount());
    }
}
