/*
 * Shows Place2 entries through AddressBookAdapter in a real RecyclerView and checks what each row
 * shows and what a tap reports. The shown helper measures and lays out the list, so rows exist as
 * children before they are inspected.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AddressBookAdapterTest {

    /**
     * The adapter's callback appends to picked. JUnit makes a new test instance for each test, so
     * the list starts empty every time.
     */
    private final List<Place2> picked = new ArrayList<>();

    /**
     * Without measure and layout, RecyclerView creates no child views, and getChildAt would return
     * null.
     */
    private RecyclerView shown(Place2... places) {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new AddressBookAdapter(new ArrayList<>(Arrays.asList(places)), picked::add));
        // Exact specs of 1000 by 2000 pixels leave room for both rows of either test.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    @Test
    public void homeRowShowsItsLabelAndHidesTheMissingAddressWhileASavedPlaceShowsNameAndAddress() {
        // Type 0 shows the home string resource instead of the place name, and its empty address
        // hides the descript view.
        Place2 home = new Place2("Nha", "", 21.0, 105.8);
        home.type = 0;
        Place2 saved = new Place2("Cafe", "12 Ly Thai To", 21.03, 105.85);
        // Type 3 shows the place's own name and address, with the address visible.
        saved.type = 3;
        RecyclerView list = shown(home, saved);
        View homeRow = list.getChildAt(0);
        View savedRow = list.getChildAt(1);
        assertEquals(list.getContext().getString(R.string.home),
                ((TextView) homeRow.findViewById(R.id.title)).getText().toString());
        assertEquals(View.GONE, homeRow.findViewById(R.id.descript).getVisibility());
        assertEquals("Cafe", ((TextView) savedRow.findViewById(R.id.title)).getText().toString());
        assertEquals("12 Ly Thai To", ((TextView) savedRow.findViewById(R.id.descript)).getText().toString());
        assertEquals(View.VISIBLE, savedRow.findViewById(R.id.descript).getVisibility());
    }

    @Test
    public void tappingARowHandsItsPlaceToTheCallback() {
        Place2 office = new Place2("Office", "1 Trang Tien", 21.02, 105.85);
        office.type = 1;
        // other keeps its default type. The test only needs its row to report a tap.
        Place2 other = new Place2("Ga", "120 Le Duan", 21.01, 105.84);
        RecyclerView list = shown(office, other);
        // Tapping the second row must report exactly one place, and that place must be the same
        // object as the second entry.
        list.getChildAt(1).performClick();
        assertEquals(1, picked.size());
        assertSame(other, picked.get(0));
    }
}
