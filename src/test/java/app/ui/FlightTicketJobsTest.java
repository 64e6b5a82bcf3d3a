/*
 * Covers two flight screens: AirportAdapter's child rows, and SendMailDialog's passenger selection
 * and email check. SendMailDialog needs a TemplateConfig launched with a session before it is
 * built, and the @After step launches with nulls so that configuration does not carry into the
 * next test. Airports are given as one region holding one airport, so child (0, 0) is that
 * airport.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.Airport;
import com.brarador.ticketlib.Entity.AirportItem;
import com.brarador.ticketlib.Entity.DetailEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

/** Flight tickets: picking an airport for the search, and choosing the passengers whose boarding pass is mailed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FlightTicketJobsTest {

    /**
     * Runs after each test, including the airport test, which never sets a configuration.
     */
    @After
    public void closeTheFlightModule() {
        TemplateConfig.launchWithConfig(null, null);
    }

    /**
     * Wraps one airport in one region, which makes group 0, child 0 the row the tests read.
     */
    private static ArrayList<Airport> oneRegion(AirportItem item) {
        Airport region = new Airport();
        region.setAirports(new ArrayList<>(Arrays.asList(item)));
        return new ArrayList<>(Arrays.asList(region));
    }

    @Test
    public void airportRowShowsTheCityInTheChosenLanguageAndTappingPicksIt() {
        AirportItem hanoi = new AirportItem();
        hanoi.setCode("HAN");
        hanoi.setCityName("Ha Noi (vi)");
        hanoi.setCityNameEn("Hanoi");
        final Object[] picked = new Object[1];
        // Rows are inflated in an AirportActivity context that is built but not started.
        FrameLayout parent = new FrameLayout(Robolectric.buildActivity(AirportActivity.class).get());
        // With Vietnamese chosen the row shows cityName, and the listener records the airport it
        // receives.
        AirportAdapter adapter = new AirportAdapter(parent.getContext(), oneRegion(hanoi), (code, data) -> picked[0] = data, AppConstants.LANGUAGE_VI);
        View row = adapter.getChildView(0, 0, true, null, parent);
        assertEquals("Ha Noi (vi)", ((TextView) row.findViewById(R.id.tvAirportName)).getText().toString());
        assertEquals("HAN", ((TextView) row.findViewById(R.id.tvAirportCode)).getText().toString());
        // Tapping the row itself hands the airport object to the listener.
        row.performClick();
        assertSame(hanoi, picked[0]);

        // With "en" the same airport shows cityNameEn instead, and no listener is needed.
        View englishRow = new AirportAdapter(parent.getContext(), oneRegion(hanoi), null, "en").getChildView(0, 0, true, null, parent);
        assertEquals("Hanoi", ((TextView) englishRow.findViewById(R.id.tvAirportName)).getText().toString());
    }

    @Test
    public void sendMailTicksTheFirstPassengerAndRefusesAShortEmail() {
        // The session fields are set before launchWithConfig hands the configuration to the flight
        // module.
        TemplateConfig.SessionInfo session = new TemplateConfig.SessionInfo("host", "0900");
        session.templateType = TemplateConfig.TemplateType.TEMPLATE01.getValue();
        session.language = AppConstants.Language.VN;
        TemplateConfig.launchWithConfig(null, new TemplateConfig(session, (byte) 0));
        // Passenger ids come from the value strings, so 11 and 12 are read back as longs.
        DetailEntity first = new DetailEntity.builder("A").value("11").buildEntity();
        DetailEntity second = new DetailEntity.builder("B").value("12").buildEntity();
        SendMailDialog dialog = new SendMailDialog(Robolectric.buildActivity(CheckinDetailActivity.class).get(),
                new ArrayList<>(Arrays.asList(first, second)));
        dialog.show();
        // show() ticks only the first passenger, so only id 11 is selected.
        assertEquals(Arrays.asList(11L), dialog.getSelectedIds());
        // getSelectedIds reads isCheck at call time, so ticking the second entity directly adds
        // 12.
        second.isCheck = true;
        assertEquals(Arrays.asList(11L, 12L), dialog.getSelectedIds());
        dialog.emailField.setText("a@b.vn");
        assertFalse(dialog.validate());
        // The newest dialog is that error, and its title holds the email-incorrect text.
        TextView shown = ShadowDialog.getLatestDialog().findViewById(R.id.tvTitle);
        assertEquals(shown.getContext().getString(R.string.vmb20_lbl_email_incorrect), shown.getText().toString());
    }
}
