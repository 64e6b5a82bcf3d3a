package app.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The market overview screen: the markets strip from the market history, and a tap on another market. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MarketDetailActivity2Test {
    @Test
    public void showsTheMarketsAndSelectsTheTappedOne() {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), MarketDetailActivity2.class)
                .putExtra(StringTable.label, "{\"data\":{\"dtUpdate\":\"14/12\",\"marketHistory\":["
                        + "{\"name\":\"VNINDEX\",\"marketIndex\":\"1250.5\",\"isSelected\":true},"
                        + "{\"name\":\"HNX\",\"marketIndex\":\"230.1\"}]}}");
        MarketDetailActivity2 activity = Robolectric.buildActivity(MarketDetailActivity2.class, intent).setup().get();

        RecyclerView strip = activity.findViewById(R.id.recyclerViewSan);
        strip.measure(0, 0);
        strip.layout(0, 0, 1000, 1000);
        assertEquals(2, strip.getAdapter().getItemCount());
        assertEquals("VNINDEX", activity.stockItem.name);

        strip.getChildAt(1).performClick();
        assertEquals("HNX", activity.stockItem.name);
        assertEquals("230.1", ((TextView) strip.getChildAt(1).findViewById(R.id.tvValue)).getText().toString());
    }
}
