/*
 * Attaches MarketListFragment to a resumed host and passes raw market-history JSON to
 * showMarketData. It then lays out the fragment's list and checks that there is one row per index
 * and that the second row shows the second index's name and value.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The market tab: the server's market history, read by its own names, shows one row per index. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MarketListFragmentTest {
    @Test
    public void showsOneRowPerMarketIndex() {
        // setup() brings the host to resumed, so the fragment's view is created on commit.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MarketListFragment fragment = new MarketListFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        // showMarketData parses the string itself.
        fragment.showMarketData("{\"data\":{\"dtUpdate\":\"14/12\",\"marketHistory\":["
                + "{\"name\":\"VNINDEX\",\"marketIndex\":\"1250.5\",\"isSelected\":true},"
                + "{\"name\":\"HNX\",\"marketIndex\":\"230.1\"}]}}");

        RecyclerView list = fragment.getView().findViewById(R.id.recyclerView);
        // The test sets the layout manager, and a RecyclerView lays out no rows without one.
        list.setLayoutManager(new LinearLayoutManager(activity));
        // 0 is both an UNSPECIFIED spec with size 0 for width and height.
        list.measure(0, 0);
        // Laying out at 1000x1000 creates the row views that getChildAt reads.
        list.layout(0, 0, 1000, 1000);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("HNX", ((TextView) list.getChildAt(1).findViewById(R.id.tvName)).getText().toString());
        assertEquals("230.1", ((TextView) list.getChildAt(1).findViewById(R.id.tvValue)).getText().toString());
    }
}
