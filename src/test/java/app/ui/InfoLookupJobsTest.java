/*
 * Calls GoldPriceCallback and RateCallback onResponse with raw JSON on screens that were never
 * started. The callbacks are given an inflater and a TableLayout to fill. A good gold reply must
 * add one TableRow per entry, list the type names on the activity, and set the last-updated label.
 * A reply without data, or with a failing code, must add no row and show its desc in the latest
 * dialog's tvContent.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import com.brarador.Agribank3g.R;

/**
 * Gold prices and exchange rates (SearchInfoActivity -> GoldPriceActivity, ExchangeRateActivity): each screen stops at SessionManager's hidden strings when it
 * starts, so the reply is handed to its own callback on a screen that is not started, with the fields onCreate sets.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InfoLookupJobsTest {
    /**
     * The two entries have different update times, so the label shows which entry it takes.
     */
    private static final String GOLD = "{\"code\":\"00\",\"desc\":\"ok\",\"data\":{\"lstGiaVang\":["
            + "{\"goldType\":\"SJC 1L\",\"buy\":\"66,100\",\"sold\":\"66,800\",\"dtUpdate\":\"14/12/2026 08:00\"},"
            + "{\"goldType\":\"9999\",\"buy\":\"55,200\",\"sold\":\"56,000\",\"dtUpdate\":\"14/12/2026 09:00\"}]}}";

    /**
     * Sets the label and both lists that the gold asserts read.
     */
    private GoldPriceActivity goldScreen() {
        GoldPriceActivity activity = Robolectric.buildActivity(GoldPriceActivity.class).get();
        activity.lastUpdatedLabel = new StyledTextView(activity, null);
        activity.goldEntries = new ArrayList<>();
        activity.goldTypeNames = new ArrayList<>();
        return activity;
    }

    @Test
    public void goldReplyFillsOneRowAPriceAndTheTypePicker() {
        GoldPriceActivity activity = goldScreen();
        TableLayout table = new TableLayout(activity);
        new GoldPriceCallback(activity, LayoutInflater.from(activity), table).onResponse(GOLD);
        // One row per entry in lstGiaVang.
        assertEquals(2, table.getChildCount());
        TableRow row = (TableRow) table.getChildAt(0);
        // Cells run in the order type, buy, sold.
        assertEquals("SJC 1L", ((TextView) row.getChildAt(0)).getText().toString());
        assertEquals("66,100", ((TextView) row.getChildAt(1)).getText().toString());
        assertEquals("66,800", ((TextView) row.getChildAt(2)).getText().toString());
        // Type names are collected in reply order for the type picker.
        assertEquals("[SJC 1L, 9999]", activity.goldTypeNames.toString());
        // The label takes the second entry's dtUpdate, that is, the last one in the list.
        assertEquals("14/12/2026 09:00", activity.lastUpdatedLabel.getText().toString());
    }

    @Test
    public void goldReplyWithoutDataShowsItsDescriptionAndNoRow() {
        GoldPriceActivity activity = goldScreen();
        TableLayout table = new TableLayout(activity);
        // This reply has no data object, only a failure code and a description.
        new GoldPriceCallback(activity, LayoutInflater.from(activity), table).onResponse("{\"code\":\"99\",\"desc\":\"Service busy\"}");
        assertEquals(0, table.getChildCount());
        // The description reaches the user through a dialog, read here through Robolectric's
        // ShadowDialog.
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.tvContent);
        assertEquals("Service busy", content.getText().toString());
        assertTrue(activity.goldTypeNames.isEmpty());
    }

    @Test
    public void exchangeRateReplyWithAFailureCodeShowsItsDescription() {
        // No fields are set on this screen, and the failure path still runs to the dialog.
        ExchangeRateActivity activity = Robolectric.buildActivity(ExchangeRateActivity.class).get();
        TableLayout table = new TableLayout(activity);
        new RateCallback(activity, LayoutInflater.from(activity), table).onResponse("{\"code\":\"96\",\"desc\":\"Rates not ready\"}");
        assertEquals(0, table.getChildCount());
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.tvContent);
        assertEquals("Rates not ready", content.getText().toString());
    }
}
