/*
 * Re-sorts the trip screen's outbound and return train lists by travel duration when the run-time
 * sort control is clicked. It highlights that control and greys out the start-time one, then sorts
 * both lists in place using the screen's sortAscending flag. It refreshes both adapters and flips
 * the flag, so each click reverses the order.
 */
package app.ui;

import android.view.View;

import com.brarador.Agribank3g.R;
import com.brarador.vetaulib.Entity.Respon.SearchJourneyRespon;

import java.util.Collections;
import java.util.Comparator;

final class TripListActivity$18
        implements View.OnClickListener {
    final TripListActivity screen;

    TripListActivity$18(TripListActivity screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(View v) {
        TripListActivity$18.this.screen.bgRunTimeIcon.setImageDrawable(AppUtils3.tintDrawable(TripListActivity$18.this.screen, R.drawable.bg_corner_radius_higlight2, R.attr.attrSortTimeColor));
        // The arrow is picked from the flag's value before this click flips it at the end.
        TripListActivity$18.this.screen.runTimeIcon.setImageResource(TripListActivity$18.this.screen.sortAscending ? R.drawable.ic_filter_down : R.drawable.ic_filter_up);
        TripListActivity$18.this.screen.bgStartTimeIcon.setImageResource(R.drawable.bg_corners_white);
        // 4 is View.INVISIBLE and 0 is View.VISIBLE, so only the run-time arrow shows.
        TripListActivity$18.this.screen.startTimeIcon.setVisibility(4);
        TripListActivity$18.this.screen.runTimeIcon.setVisibility(0);
        TripListActivity$18.this.screen.startTimeText.setTextColor(TripListActivity$18.this.screen.getResources().getColor(R.color.vt_gray));
        TripListActivity$18.this.screen.runTimeText.setTextColor(TripListActivity$18.this.screen.getResources().getColor(R.color.vt_white));
        Collections.sort(TripListActivity$18.this.screen.departTrains, new Comparator() {
            @Override
            public final int compare(Object o1, Object o2) {
                SearchJourneyRespon.Train train1 = (SearchJourneyRespon.Train)o1;
                SearchJourneyRespon.Train train2 = (SearchJourneyRespon.Train)o2;
                // With sortAscending true, 120 against 90 minutes gives 1 and 90 against 120 gives
                // -1, so shorter trips come first; false reverses both results. Equal durations
                // give 0, and Collections.sort is stable, so ties keep their earlier order.
                if (train1.durationMinute > train2.durationMinute) {
                    return screen.sortAscending ? 1 : -1;
                }
                if (train1.durationMinute < train2.durationMinute) {
                    return !screen.sortAscending ? 1 : -1;
                }
                return 0;
            }
        });
        Collections.sort(TripListActivity$18.this.screen.returnTrains, new Comparator() {
            @Override
            public final int compare(Object o1, Object o2) {
                SearchJourneyRespon.Train t1 = (SearchJourneyRespon.Train)o1;
                SearchJourneyRespon.Train t2 = (SearchJourneyRespon.Train)o2;
                if (t1.durationMinute > t2.durationMinute) {
                    return screen.sortAscending ? 1 : -1;
                }
                if (t1.durationMinute < t2.durationMinute) {
                    return !screen.sortAscending ? 1 : -1;
                }
                return 0;
            }
        });
        // The lists were reordered in place, so the adapters must redraw.
        TripListActivity$18.this.screen.departAdapter.notifyDataSetChanged();
        TripListActivity$18.this.screen.returnAdapter.notifyDataSetChanged();
        // Flipped last, so the icon and both comparators all used the same direction.
        TripListActivity$18.this.screen.sortAscending = !TripListActivity$18.this.screen.sortAscending;
    }
}
