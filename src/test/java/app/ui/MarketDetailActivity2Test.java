package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The market overview screen. Its start stops at StringTable (BaseActivity3.onCreate reads the theme from it and its
 * hidden table throws when it loads), so the markets strip is tested on the screen before it is created, with the
 * investment module's start settings as ScreenNavigator.openInvestment keeps them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MarketDetailActivity2Test {
    @Test
    public void tappingAMarketSelectsItAlone() {
        DeviceInfoProvider.start(null, new DeviceInfoProvider(new DeviceInfoProvider.DeviceInfo("", "0912345678"), (byte) 0));
        MarketDetailActivity2 activity = Robolectric.buildActivity(MarketDetailActivity2.class).get();
        activity.responseHolder = FontHelper.fromJson("{\"data\":{\"dtUpdate\":\"14/12\",\"marketHistory\":["
                + "{\"name\":\"VNINDEX\",\"marketIndex\":\"1250.5\",\"isSelected\":true},"
                + "{\"name\":\"HNX\",\"marketIndex\":\"230.1\"}]}}", MarketHistoryResponse.class);
        final HistorySelectListener listener = new HistorySelectListener(activity);
        activity.historyAdapter = new MarketTabAdapter(activity, activity.responseHolder.data.marketHistory, listener);

        // The reload request for the tapped market stops at DeviceUtils.isNetworkAvailable (its service name is hidden).
        assertThrows(ArrayIndexOutOfBoundsException.class, new ThrowingRunnable() {
            @Override
            public void run() {
                listener.onItemClick(1);
            }
        });

        assertEquals("HNX", activity.stockItem.name);
        assertFalse(activity.responseHolder.data.marketHistory.get(0).isSelected);
        assertTrue(activity.responseHolder.data.marketHistory.get(1).isSelected);
    }
}
