/*
 * Builds the round-trip screen from its layout, attaches the two filter listeners, and exposes
 * most fields to helper classes through static access methods. These are getters for the trip
 * type, views, information entity and saved filter strings; setters for the filter direction and
 * the two chosen legs; and a run of methods that return the activity as a Context. Each leg keeps
 * its own group of five filter strings: filter, time long, airline, time to and time from.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.FDepart;
import com.brarador.ticketlib.Entity.IFlight;
import com.brarador.ticketlib.Entity.InformationEntity;

/**
 * Round-trip flight choice: the chosen departure and return legs shown segment by segment, with
 * filter buttons that hand the saved departure or return filters to the filter screen.
 */
public class FlightSearchActivity2 extends TicketBaseActivity {
    FlightConstants.TripType tripType;
    InformationEntity informationEntity;
    View emptyView;
    TextView departTimeText;
    TextView returnTimeText;
    TextView departTitleText;
    LinearLayout departSegments;
    LinearLayout returnSegments;
    LinearLayout returnSegmentsAlt;
    /**
     * Set through access$4300 to one of the two Direction2 legs.
     */
    FlightConstants.Direction2 filterDirection;
    /**
     * The chosen legs, as FDepart values taken from an IFlight through getFDepart and getfRet.
     */
    FDepart departFlight;
    FDepart returnFlight;
    /**
     * The departure leg's filter values; the return leg keeps a matching set that starts at
     * returnFilter.
     */
    String departFilter;
    String departTimeLong;
    String departAirline;
    String departTimeTo;
    String departTimeFrom;
    String returnFilter;
    String returnTimeLong;
    String returnAirline;
    String returnTimeTo;
    String returnTimeFrom;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before the findViewById calls below, or those calls return
        // null.
        setContentView(R.layout.vmb20_activity_flight_search2);
        // Each filter label gets its own listener built with this activity, which reaches the
        // saved values through the access methods.
        findViewById(R.id.tvFilterDepart).setOnClickListener(new FlightSearchActivity2$18(this));
        findViewById(R.id.tvFilterReturn).setOnClickListener(new FlightSearchActivity2$20(this));
    }

    static FlightConstants.TripType access$3300(FlightSearchActivity2 activity) {
        return activity.tripType;
    }

    static View access$3400(FlightSearchActivity2 activity) {
        return activity.emptyView;
    }

    static LinearLayout access$3500(FlightSearchActivity2 activity) {
        return activity.returnSegments;
    }

    static LinearLayout access$3700(FlightSearchActivity2 activity) {
        return activity.returnSegmentsAlt;
    }

    static TextView access$3800(FlightSearchActivity2 activity) {
        return activity.departTimeText;
    }

    static TextView access$4000(FlightSearchActivity2 activity) {
        return activity.departTitleText;
    }

    static InformationEntity access$4100(FlightSearchActivity2 activity) {
        return activity.informationEntity;
    }

    static void access$4300(FlightSearchActivity2 activity, FlightConstants.Direction2 direction) {
        activity.filterDirection = direction;
    }

    static LinearLayout access$5100(FlightSearchActivity2 activity) {
        return activity.departSegments;
    }

    static TextView access$6300(FlightSearchActivity2 activity) {
        return activity.returnTimeText;
    }

    static void access$6500(FlightSearchActivity2 activity, IFlight flight) {
        // Keeps only the departure part of the given flight; the IFlight itself is not stored.
        activity.departFlight = flight.getFDepart();
    }

    static void access$6600(FlightSearchActivity2 activity, IFlight flight) {
        // Stores the return part through getfRet, the getter name as the entity spells it.
        activity.returnFlight = flight.getfRet();
    }

    /**
     * These string getters return null until their field is assigned, because none of the fields
     * has an initial value.
     */
    static String access$4200(FlightSearchActivity2 activity) {
        return activity.departFilter;
    }

    static String access$4500(FlightSearchActivity2 activity) {
        return activity.departTimeLong;
    }

    static String access$4600(FlightSearchActivity2 activity) {
        return activity.departAirline;
    }

    static String access$4400(FlightSearchActivity2 activity) {
        return activity.departTimeTo;
    }

    static String access$5300(FlightSearchActivity2 activity) {
        return activity.departTimeFrom;
    }

    static String access$5200(FlightSearchActivity2 activity) {
        return activity.returnFilter;
    }

    static String access$5400(FlightSearchActivity2 activity) {
        return activity.returnTimeLong;
    }

    static String access$5700(FlightSearchActivity2 activity) {
        return activity.returnAirline;
    }

    static String access$5900(FlightSearchActivity2 activity) {
        return activity.returnTimeTo;
    }

    static String access$6200(FlightSearchActivity2 activity) {
        return activity.returnTimeFrom;
    }

    /**
     * The activity is its own Context, so this method and each one after it return the same object
     * under different accessor names.
     */
    static Context access$3900(FlightSearchActivity2 activity) {
        return activity;
    }

    static Context access$4700(FlightSearchActivity2 activity) {
        return activity;
    }

    static Context access$4800(FlightSearchActivity2 activity) {
        return activity;
    }

    static Context access$5000(FlightSearchActivity2 activity) {
        return activity;
    }

    static Context access$4900(FlightSearchActivity2 activity) {
        return activity;
    }

    static Context access$5600(FlightSearchActivity2 activity) {
        return activity;
    }

    static Context access$5500(FlightSearchActivity2 activity) {
        return activity;
    }

    static Context access$5800(FlightSearchActivity2 activity) {
        return activity;
    }

    static Context access$6000(FlightSearchActivity2 activity) {
        return activity;
    }

    static Context access$6100(FlightSearchActivity2 activity) {
        return activity;
    }
}
