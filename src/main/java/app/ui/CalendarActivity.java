/*
 * Sets up the flight date screen. onCreate reads the trip type and date field from intent extras,
 * binds the views, bounds the calendar from now to eleven months ahead, and hands this activity to
 * the listeners of the calendar and three buttons. Those listeners share the package-private
 * fields, and refreshRangeSelection pushes dateSelects into the calendar.
 */
package app.ui;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.brarador.Agribank3g.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

// The flight date screen: a departure box, a return box and the range calendar (CalendarDateListener picks the dates).
public class CalendarActivity extends TicketBaseActivity {
    /**
     * The trip type and the date field being edited, both read from intent extras in onCreate.
     */
    FlightConstants.TripType typeCalendar;
    FlightConstants.DateField typeching;
    boolean selectionMade;
    boolean pendingRefresh;
    Date datefromcalendar;
    Date dateToCalendar;
    /**
     * The dates shown as selected; edits reach the calendar only when refreshRangeSelection runs.
     */
    ArrayList<Date> dateSelects = new ArrayList<>();
    CalendarView calendarView;
    Button backButton;
    LinearLayout layoutOneWay;
    TextView tvOneWayLabel;
    TextView tvOneWayDate;
    LinearLayout layoutCalendarStart;
    LinearLayout layoutCalendarEnd;
    TextView tvResultStart;
    TextView tvResultEnd;
    TextView tvResultEndLabel;
    TextView tvResultEndDelete;
    TextView tvResultDate;
    LinearLayout layoutDepartSummary;
    LinearLayout layoutReturnSummary;
    TextView tvDepartSummaryLabel;
    TextView tvDepartSummaryDate;
    TextView tvReturnSummaryLabel;
    TextView tvReturnSummaryDate;
    private Calendar calendar;

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.vmb20_activity_thoigian);
        // The casts are unchecked: a value of another type under these keys throws
        // ClassCastException here, and a missing extra leaves the field null.
        typeCalendar = (FlightConstants.TripType) getIntent().getSerializableExtra(decodeString(new char[0], false, 0, 0, 0).intern());
        typeching = (FlightConstants.DateField) getIntent().getSerializableExtra(decodeString(new char[0], true, 0, 0, 0).intern());
        calendarView = findViewById(R.id.calendar_view);
        backButton = findViewById(R.id.btnBack);
        layoutOneWay = findViewById(R.id.layoutOneWay);
        tvOneWayLabel = findViewById(R.id.tvOneWayLabel);
        tvOneWayDate = findViewById(R.id.tvOneWayDate);
        layoutCalendarStart = findViewById(R.id.layoutCalendarStart);
        layoutCalendarEnd = findViewById(R.id.layoutCalendarEnd);
        tvResultStart = findViewById(R.id.tvResultStart);
        tvResultEnd = findViewById(R.id.tvResultEnd);
        tvResultEndLabel = findViewById(R.id.tvResultEndLabel);
        tvResultEndDelete = findViewById(R.id.tvResultEndDelete);
        tvResultDate = findViewById(R.id.tvResultDate);
        layoutDepartSummary = findViewById(R.id.layoutDepartSummary);
        layoutReturnSummary = findViewById(R.id.layoutReturnSummary);
        tvDepartSummaryLabel = findViewById(R.id.tvDepartSummaryLabel);
        tvDepartSummaryDate = findViewById(R.id.tvDepartSummaryDate);
        tvReturnSummaryLabel = findViewById(R.id.tvReturnSummaryLabel);
        tvReturnSummaryDate = findViewById(R.id.tvReturnSummaryDate);
        // Upper bound of the range: now plus eleven months, so a screen opened mid-March ends
        // mid-February of the next year.
        calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, 11);
        // Must follow the calendar setup, since it reads calendar.getTime(); dateSelects is still
        // empty here, so nothing starts selected.
        refreshRangeSelection();
        // Each listener receives this activity so it can read and change the shared fields and
        // call the methods below.
        calendarView.setOnDateSelectedListener(new CalendarDateListener(this));
        layoutCalendarStart.setOnClickListener(new DepartureDateClickListener(this));
        layoutCalendarEnd.setOnClickListener(new ReturnDateClickListener(this));
        backButton.setOnClickListener(new ConfirmClickListener6(this));
    }

    // Marks the departure box as the one being picked.
    final void resetOutboundStyle() {
        // Highlights the start box and resets the end box to its default look, with black label
        // and delete text.
        layoutCalendarStart.setBackgroundResource(R.drawable.vmb20_bg_calendar_active);
        tvResultStart.setTextColor(ActivityCompat.getColor(this, R.color.vmb20_white));
        tvResultEnd.setTextColor(ActivityCompat.getColor(this, R.color.vmb20_white));
        layoutCalendarEnd.setBackgroundResource(R.drawable.vmb20_bg_default_calendar);
        tvResultEndLabel.setTextColor(ActivityCompat.getColor(this, R.color.vmb20_black));
        tvResultEndDelete.setTextColor(ActivityCompat.getColor(this, R.color.vmb20_black));
    }

    // Shows the picked dates as the calendar's range, from today on.
    final void refreshRangeSelection() {
        // startSelection clears the view's chosen dates, so setSelectedDates must come after it;
        // the minimum is the current moment, so earlier days fall outside the range.
        calendarView.startSelection(new Date(), calendar.getTime())
                .withSelectionMode(CalendarView.SelectionMode.RANGE)
                .setSelectedDates(dateSelects);
    }

    // The hidden-string routine of this screen: the strings are hidden, so it gives none.
    static String decodeString(char[] chars, boolean reverse, int length, int shift, int rotation) {
        return "";
    }
}
