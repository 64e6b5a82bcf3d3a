/*
 * Builds a SortByAdapter over two sort options keyed 1 and 2, with the first one selected, and
 * binds rows by hand. It checks the row text, which radio button is checked, and how a tap changes
 * the selection and fires the change callback after a delay. The callback counts into the changes
 * field.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SortByAdapterTest {

    /**
     * Incremented by the adapter's callback. JUnit makes a new test instance for each test, so
     * every test starts at zero.
     */
    private int changes;

    /**
     * Creates and binds a holder directly, with no RecyclerView, so each call yields its own row
     * view for one position.
     */
    private SortByAdapter.SortViewHolder bound(SortByAdapter adapter, int position) {
        Context context = RuntimeEnvironment.getApplication();
        SortByAdapter.SortViewHolder holder = (SortByAdapter.SortViewHolder) adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    private SortByAdapter adapter() {
        Gson gson = new Gson();
        HashMap<Integer, SearchFilters.SortOption> options = new HashMap<>();
        options.put(1, gson.fromJson("{\"name\":\"Price\",\"code\":\"price\"}", SearchFilters.SortOption.class));
        options.put(2, gson.fromJson("{\"name\":\"Stars\",\"code\":\"star\"}", SearchFilters.SortOption.class));
        // The selected option is the same object as map entry 1. The tests expect entries to list
        // key 1 first, so row 0 is the checked row.
        return new SortByAdapter(options, options.get(1), () -> changes++, RuntimeEnvironment.getApplication());
    }

    @Test
    public void rowsShowNamesAndCheckOnlyTheSelectedOption() {
        SortByAdapter adapter = adapter();
        assertEquals(2, adapter.getItemCount());
        SortByAdapter.SortViewHolder first = bound(adapter, 0);
        SortByAdapter.SortViewHolder second = bound(adapter, 1);
        assertEquals("Price", first.title.getText().toString());
        assertEquals("price", adapter.entries.get(0).getValue().code);
        // Only the row holding the selected option is checked.
        assertTrue(first.radioButton.isChecked());
        assertFalse(second.radioButton.isChecked());
    }

    @Test
    public void tappingAnotherTitleSelectsItAndNotifiesAfterTheDelay() {
        SortByAdapter adapter = adapter();
        SortByAdapter.SortViewHolder second = bound(adapter, 1);
        // The selection changes at once, but the callback is posted. changes stays 0 until the
        // main looper is idled through the 300 ms delay.
        second.title.performClick();
        assertSame(adapter.entries.get(1).getValue(), adapter.selected);
        assertEquals(0, changes);
        ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(1, changes);
    }

    @Test
    public void tappingTheSelectedOptionDoesNothing() {
        SortByAdapter adapter = adapter();
        SortByAdapter.SortViewHolder first = bound(adapter, 0);
        // Clicking the radio button of the row already selected keeps the selection as it was and
        // fires no callback, even after the delay.
        first.radioButton.performClick();
        ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertSame(adapter.entries.get(0).getValue(), adapter.selected);
        assertEquals(0, changes);
    }
}
