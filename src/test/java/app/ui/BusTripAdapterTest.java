/*
 * Checks BusTripAdapter's rows. Binding a row stops with a RuntimeException at its first encoded
 * label, but the time set before that point and the seat tap still work. A null trip list gives no
 * rows.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;

import com.brarador.Agribank3g.R;
import com.brarador.vexerelib.Entity.RouterEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/** The bus trip list (TripListActivity2's rows): what a row shows and what tapping "choose seat" hands on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BusTripAdapterTest {

    @Test
    public void tappingChooseSeatHandsThatTripToTheSeatScreen() {
        RouterEntity trip = new RouterEntity();
        trip.departureTime = "07:30";
        trip.duration = 90;
        trip.fareDiscount = "0";
        trip.fareOriginal = "250000";
        ArrayList<RouterEntity> trips = new ArrayList<>();
        trips.add(trip);
        BusTripAdapter adapter = new BusTripAdapter(trips);
        final RouterEntity[] chosen = new RouterEntity[1];
        adapter.seatListener = new BusTripAdapter.OnSeatClickListener() {
            @Override
            public void onSeatSelected(RouterEntity routerEntity) {
                chosen[0] = routerEntity;
            }
        };
        FrameLayout parent = new FrameLayout(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.VXRAppTheme));
        BusTripAdapter.BusTripViewHolder holder = (BusTripAdapter.BusTripViewHolder) adapter.onCreateViewHolder(parent, 0);
        // The bind is expected to throw. fail runs only if it completes.
        try {
            adapter.onBindViewHolder(holder, 0);
            fail("the row's labels come from the hidden string table, which is not decoded");
        } catch (RuntimeException expected) {
            // the bind stops at the first hidden label; what it set before that is checked below
        }
        // The departure time is set before the bind stops, so it is already shown.
        assertEquals("07:30", holder.timeText.getText().toString());
        // The seat tap must hand the listener the same RouterEntity that the row was bound to.
        holder.seatLayout.performClick();
        assertSame(trip, chosen[0]);
    }

    @Test
    public void noTripListMeansNoRows() {
        // A null list gives a count of 0 rather than a NullPointerException.
        assertEquals(0, new BusTripAdapter(null).getItemCount());
    }
}
