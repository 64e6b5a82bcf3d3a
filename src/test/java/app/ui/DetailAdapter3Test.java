/*
 * Loads two airlines into DetailAdapter3 and runs its Filter with a query, then with empty text.
 * Filter results are published through the main looper, so each filter call is followed by idling
 * the looper before the count is read.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.ticketlib.Entity.DetailEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

/** The airline picker's list (MultiSelectActivity): typing filters it by name and code, accents aside. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DetailAdapter3Test {

    @Test
    public void filterKeepsTheAirlinesWhoseNameOrCodeMatches() {
        // The binder callback is left empty because only filtering is under test.
        DetailAdapter3 adapter = new DetailAdapter3(RuntimeEnvironment.getApplication(), new AdapterBinder() {
            @Override
            public void bindAdapter(RecyclerView.Adapter a, int position) {
            }
        });
        ArrayList<DetailEntity> airlines = new ArrayList<>();
        airlines.add(new DetailEntity.builder("Vietjet").value("VJ").buildEntity());
        // The accented name can match the unaccented query only if the filter ignores diacritics.
        airlines.add(new DetailEntity.builder("Hãng Việt Nam").value("VN").buildEntity());
        adapter.setItems(airlines);
        assertEquals(2, adapter.getItemCount());

        // Neither Vietjet's name nor its code contains "viet nam", so only the VN row remains.
        adapter.getFilter().filter("viet nam");
        ShadowLooper.idleMainLooper();
        assertEquals(1, adapter.getItemCount());
        assertEquals("VN", adapter.items.get(0).value);

        // Empty text brings back both airlines.
        adapter.getFilter().filter("");
        ShadowLooper.idleMainLooper();
        assertEquals(2, adapter.getItemCount());
    }
}
