/*
 * Drives SeatAdapter2 and HistoryAdapter3 the way a RecyclerView would: it creates a view holder
 * inside a themed FrameLayout, binds a position, then reads the holder's text views. The seat test
 * covers one passenger row and a null list. The history test reads, with Gson, two bookings made
 * on the same day and checks that only the first row shows the day heading. The history bind
 * throws before it finishes, so a helper catches that and the checks read what was set before the
 * throw.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;

import com.brarador.Agribank3g.R;
import com.brarador.vetaulib.Entity.HistoryEntity;
import com.brarador.vetaulib.Entity.SeatForCustomerEntity;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

/** Train tickets: the seats chosen in a wagon (one row per passenger) and the booking history rows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TrainTicketJobsTest {

    @Test
    public void chosenSeatRowShowsThePassengerAndTheSeat() {
        // Only the name and seat text are checked; the other constructor arguments just fill the
        // entity.
        SeatForCustomerEntity adult = new SeatForCustomerEntity("Nguyen Van A", "Ghe 12 - Toa 3", "450000", 1, 12, true, 7);
        SeatAdapter2 adapter = new SeatAdapter2(new ArrayList<>(Arrays.asList(adult)));
        // The context is wrapped in VXRAppTheme so the row layout inflates with that theme's
        // attributes.
        FrameLayout parent = new FrameLayout(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.VXRAppTheme));
        SeatAdapter2.SeatViewHolder row = (SeatAdapter2.SeatViewHolder) adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(row, 0);
        assertEquals(1, adapter.getItemCount());
        assertEquals("Nguyen Van A", row.nameText.getText().toString());
        assertEquals("Ghe 12 - Toa 3", row.seatText.getText().toString());
        // A null list gives zero rows rather than an exception.
        assertEquals(0, new SeatAdapter2(null).getItemCount());
    }

    @Test
    public void bookingHistoryShowsTheDayOnlyAboveTheFirstBookingOfThatDay() {
        // Both bookings share createDate 01/12/2026. The second one carries only a departure
        // station, so the fields missing from its JSON stay unset.
        HistoryEntity history = new Gson().fromJson("{\"data\":["
                + "{\"bookData\":{\"bookCode\":\"V1\",\"createDate\":\"01/12/2026\"},\"dsTau\":[{\"ngayDiFomat\":\"05/12\",\"tenGaDi\":\"Ha Noi\",\"tenGaDen\":\"Vinh\",\"gioDi\":\"06:00\"}]},"
                + "{\"bookData\":{\"bookCode\":\"V2\",\"createDate\":\"01/12/2026\"},\"dsTau\":[{\"ngayDiFomat\":\"05/12\",\"tenGaDi\":\"Hue\"}]}]}", HistoryEntity.class);
        HistoryAdapter3 adapter = new HistoryAdapter3(history.getData(), null);
        FrameLayout parent = new FrameLayout(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.VXRAppTheme));
        // Two separate holders are used, so binding the second row cannot overwrite the first
        // row's date visibility.
        HistoryAdapter3.ItemHistoryViewHolder first = (HistoryAdapter3.ItemHistoryViewHolder) adapter.onCreateViewHolder(parent, 0);
        HistoryAdapter3.ItemHistoryViewHolder second = (HistoryAdapter3.ItemHistoryViewHolder) adapter.onCreateViewHolder(parent, 0);
        bindUpToTheHiddenDateLabel(adapter, first, 0);
        bindUpToTheHiddenDateLabel(adapter, second, 1);
        // This is the first row of that day, so the heading shows createDate and not the departure
        // date ngayDiFomat.
        assertEquals(View.VISIBLE, first.date.getVisibility());
        assertEquals("01/12/2026", first.date.getText().toString());
        assertEquals("Ha Noi", first.fromPlace.getText().toString());
        assertEquals("Vinh", first.toPlace.getText().toString());
        assertEquals("06:00", first.startHour.getText().toString());
        // This row has the same createDate as the row above it, so its heading is hidden.
        assertEquals(View.GONE, second.date.getVisibility());
    }

    /**
     * If the bind returned normally, fail would throw an AssertionError, which is an Error and not
     * a RuntimeException, so it escapes the catch and fails the test.
     */
    private static void bindUpToTheHiddenDateLabel(HistoryAdapter3 adapter, HistoryAdapter3.ItemHistoryViewHolder row, int position) {
        try {
            adapter.onBindViewHolder(row, position);
            fail("the departure date's label comes from the hidden string table, which is not decoded");
        } catch (RuntimeException expected) {
            // the row is filled up to that label
        }
    }
}
