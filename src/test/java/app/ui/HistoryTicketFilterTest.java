/*
 * Builds HistoryTicketActivity without starting it and sets by hand every list, input and panel
 * that ApplyFilterClickListener reads. Each test types filter text, runs the listener's onClick,
 * and checks which bookings remain in bookings and which panels show. sortedBookings is the full
 * source and bookings is the shown list that the adapter wraps, so the filter's result must land
 * in that same list.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.brarador.vexerelib.Entity.Respon.HistoryVXRRespon;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The bus ticket history's filter panel (its onCreate stops at BaseBookingActivity's hidden string). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HistoryTicketFilterTest {
    /**
     * Two bookings differ in code, ticket code, company and StatusType, so each filter field can
     * separate them.
     */
    private static final String HISTORY = "{\"data\":{\"bookedData\":["
            + "{\"bookCode\":\"AB12\",\"ticketCode\":\"T1\",\"companyName\":\"Phuong Trang\",\"departureDate\":\"20-12-2026\",\"StatusType\":\"1\"},"
            + "{\"bookCode\":\"XY99\",\"ticketCode\":\"Q7\",\"companyName\":\"Mai Linh\",\"departureDate\":\"21-12-2026\",\"StatusType\":\"2\"}]}}";

    private HistoryTicketActivity screen;

    @Before
    public void setUp() {
        // get() skips the lifecycle, so nothing the filter touches exists until the lines below
        // set it.
        screen = Robolectric.buildActivity(HistoryTicketActivity.class).get();
        screen.sortedBookings = new Gson().fromJson(HISTORY, HistoryVXRRespon.class).data.bookedData;
        screen.bookings = new ArrayList<>();
        // The adapter wraps the same list instance the filter fills.
        screen.adapter = new HistoryAdapter4(screen.bookings);
        screen.ticketCodeInput = new EditText(screen);
        screen.carManuInput = new EditText(screen);
        screen.filterLayout = new LinearLayout(screen);
        screen.contentLayout = new LinearLayout(screen);
        screen.layoutNullData = new RelativeLayout(screen);
        screen.backButton = new Button(screen);
        // With -1 for both statuses, the first test keeps a booking whose StatusType is 1, so -1
        // does not exclude it.
        screen.selectedPaymentStatus = -1;
        screen.selectedTicketStatus = -1;
        screen.hasActiveFilter = true;
    }

    @Test
    public void applyKeepsBookingsWhoseCodeAndCompanyMatch() {
        // Lower-case partial text still matches "AB12" and the company name, so the match ignores
        // case and accepts a substring.
        screen.ticketCodeInput.setText("ab1");
        screen.carManuInput.setText("phuong");
        // A null view is passed, and the listener still runs.
        new ApplyFilterClickListener(screen).onClick(null);
        assertEquals(1, screen.bookings.size());
        assertEquals("AB12", screen.bookings.get(0).bookCode);
        // After a match the filter panel closes and the empty panel stays hidden.
        assertEquals(View.GONE, screen.filterLayout.getVisibility());
        assertEquals(View.GONE, screen.layoutNullData.getVisibility());
    }

    @Test
    public void applyWithNoMatchShowsTheEmptyPanel() {
        screen.ticketCodeInput.setText("T1");
        // Neither booking passes both conditions: the first has StatusType 1, and the second's
        // codes do not contain "T1", so none remain.
        screen.selectedTicketStatus = 2;
        new ApplyFilterClickListener(screen).onClick(null);
        assertEquals(0, screen.bookings.size());
        assertEquals(View.VISIBLE, screen.layoutNullData.getVisibility());
        // The empty panel is shown and the back button is hidden with it.
        assertEquals(View.GONE, screen.backButton.getVisibility());
    }
}
