/*
 * Shows a SearchListDialog in a Robolectric activity and binds a FlightPositionAdapter holding
 * three cities. It then drives the adapter's filter with typed text and checks the number of
 * matches and the text of the row laid out for a match.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SearchListDialogTest {

    /**
     * Filter results are published later on the main thread. So this polls up to 200 times, 10 ms
     * apart, idling the main looper each round until the count matches. On timeout it returns
     * quietly and leaves the check to the caller's assert.
     */
    private static void filterAndWait(SearchableAdapter2 adapter, String text, int expected) throws InterruptedException {
        adapter.getFilter().filter(text);
        for (int i = 0; i < 200 && adapter.getItemCount() != expected; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    // The places guide's city picker (as FilterDetailActivity opens it): typed text matches names without accents.
    @Test
    public void citySearchMatchesNamesWithoutAccents() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        host.setTheme(R.style.AppTheme);
        SearchListDialog dialog = new SearchListDialog(host);
        FlightPositionAdapter adapter = new FlightPositionAdapter(host, null);
        adapter.setItems(Arrays.asList(new City2("HAN", "Hà Nội"), new City2("DAD", "Đà Nẵng"), new City2("SGN", "Hồ Chí Minh")));
        dialog.show();
        dialog.bindAdapter(adapter);
        // An empty query shows all three cities.
        filterAndWait(adapter, "", 3);
        assertEquals(3, adapter.getItemCount());

        // The unaccented "da nang" matches only Đà Nẵng.
        filterAndWait(adapter, "da nang", 1);
        assertEquals(1, adapter.getItemCount());
        RecyclerView list = dialog.findViewById(R.id.recycler_view);
        // The list has to be measured and laid out before findViewHolderForAdapterPosition can
        // return a holder, because rows are bound only during layout.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        FlightPositionAdapter.FlightViewHolder row = (FlightPositionAdapter.FlightViewHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals("Đà Nẵng", row.leftText.getText().toString());
        // leftText shows the city name and rightText its code.
        assertEquals("DAD", ((TextView) row.rightText).getText().toString());

        // A name matching no city leaves zero rows.
        filterAndWait(adapter, "Hai Phong", 0);
        assertEquals(0, adapter.getItemCount());
    }
}
