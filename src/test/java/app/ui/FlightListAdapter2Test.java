/*
 * Checks FlightListAdapter2's row count and the FlightClickListener behind each row's detail link.
 * The listener is built directly from the adapter, a position and a flight, then clicked with a
 * bare View, so no row is inflated.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;

import com.brarador.ticketlib.Entity.VJFlight;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

/** The flight list of the booking's flight info: how many rows it shows and what its detail link hands on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FlightListAdapter2Test {

    @Test
    public void countsTheFlightsAndNoneWithoutAList() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(2, new FlightListAdapter2(Arrays.asList(new VJFlight(), new VJFlight()), context, null).getItemCount());
        // A null list counts as zero rows instead of failing.
        assertEquals(0, new FlightListAdapter2(null, context, null).getItemCount());
    }

    @Test
    public void detailLinkHandsTheRowsFlightAndPositionToTheListener() {
        Context context = RuntimeEnvironment.getApplication();
        VJFlight flight = new VJFlight();
        final ArrayList<Object> events = new ArrayList<>();
        FlightListAdapter2 adapter = new FlightListAdapter2(Arrays.asList(new VJFlight(), flight), context,
                (code, data) -> { events.add(code); events.add(data); });
        // Position 1 comes back as the code and the flight object as the data.
        new FlightClickListener(adapter, 1, flight).onClick(new View(context));
        assertEquals(1, events.get(0));
        // It must be the same object, not a copy or the flight at another index.
        assertSame(flight, events.get(1));
    }

    @Test
    public void detailLinkWithoutListenerDoesNothing() {
        Context context = RuntimeEnvironment.getApplication();
        FlightListAdapter2 adapter = new FlightListAdapter2(new ArrayList<>(), context, null);
        // With a null listener the click must return without throwing, and the test asserts
        // nothing beyond that.
        new FlightClickListener(adapter, 0, new VJFlight()).onClick(new View(context));
    }
}
