package app.ui;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;

import com.brarador.Agribank3g.R;
import com.brarador.vetaulib.Entity.SeatForCustomerEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

/** Train tickets: the seats chosen in a wagon, one row per passenger. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TrainTicketJobsTest {

    @Test
    public void chosenSeatRowShowsThePassengerAndTheSeat() {
        SeatForCustomerEntity adult = new SeatForCustomerEntity("Nguyen Van A", "Ghe 12 - Toa 3", "450000", 1, 12, true, 7);
        SeatAdapter2 adapter = new SeatAdapter2(new ArrayList<>(Arrays.asList(adult)));
        FrameLayout parent = new FrameLayout(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.VXRAppTheme));
        SeatAdapter2.SeatViewHolder row = (SeatAdapter2.SeatViewHolder) adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(row, 0);
        assertEquals(1, adapter.getItemCount());
        assertEquals("Nguyen Van A", row.nameText.getText().toString());
        assertEquals("Ghe 12 - Toa 3", row.seatText.getText().toString());
        assertEquals(0, new SeatAdapter2(null).getItemCount());
    }
}
