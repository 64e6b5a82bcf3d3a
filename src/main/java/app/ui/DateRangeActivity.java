/*
 * Sets up the date range screen's month list. onCreate inflates bh_activity_date_range and finds
 * the month ListView and its container. It then hands this activity to a scroll listener and a
 * done-button listener.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.brarador.Agribank3g.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 *   Picks the stay: check-in and check-out days, written to the shared search record when done.
 */
public class DateRangeActivity extends BaseActivity5 {
    /**
     * rangeComplete, stickyHeader and scrollOffset keep their defaults (false, null, 0) after
     * onCreate.
     */
    boolean rangeComplete;
    /**
     * Starts empty on each creation, and onCreate adds nothing to it.
     */
    List<Date> selectedDates = new ArrayList<>();
    ListView monthList;
    ViewGroup monthContainer;
    View stickyHeader;
    float scrollOffset;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bh_activity_date_range);
        monthList = findViewById(R.id.lvMonths);
        monthContainer = findViewById(R.id.flMonths);
        monthList.setOnScrollListener(new ScrollRepositionListener(this));
        findViewById(R.id.btnDone).setOnClickListener(new DoneClickListener2(this));
    }
}
