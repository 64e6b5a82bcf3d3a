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
        TripListActivity.getBgStartTimeIcon(TripListActivity$18.this.screen).setImageDrawable(AppUtils3.tintDrawable(TripListActivity$18.this.screen, R.drawable.bg_corner_radius_higlight2, R.attr.attrSortTimeColor));
        // The arrow reflects the direction about to be used, read before the flag is flipped at
        // the end.
        TripListActivity.getSortArrow(TripListActivity$18.this.screen).setImageResource(TripListActivity.isSortAscending(TripListActivity$18.this.screen) ? R.drawable.ic_filter_down : R.drawable.ic_filter_up);
        TripListActivity.getBgRunTimeIcon(TripListActivity$18.this.screen).setImageResource(R.drawable.bg_corners_white);
        // Only the run-time arrow is visible; the start-time arrow is hidden but keeps its space.
        TripListActivity.getOtherSortArrow(TripListActivity$18.this.screen).setVisibility(4);
        TripListActivity.getSortArrow(TripListActivity$18.this.screen).setVisibility(0);
        TripListActivity.getStartTimeLabel(TripListActivity$18.this.screen).setTextColor(TripListActivity$18.this.screen.getResources().getColor(R.color.vt_gray));
        TripListActivity.getRunTimeLabel(TripListActivity$18.this.screen).setTextColor(TripListActivity$18.this.screen.getResources().getColor(R.color.vt_white));
        Collections.sort(TripListActivity.getDepartTrains(TripListActivity$18.this.screen), new Comparator() {
            @Override
            public final int compare(Object o1, Object o2) {
                SearchJourneyRespon.Train train1 = (SearchJourneyRespon.Train)o1;
                SearchJourneyRespon.Train train2 = (SearchJourneyRespon.Train)o2;
                // Ascending when the flag is true: durations 90 and 120 compare as 1 and -1, so 90
                // comes first. Equal durations return 0, and the stable sort keeps their order.
                if (train1.durationMinute > train2.durationMinute) {
                    return TripListActivity.isSortAscending(screen) ? 1 : -1;
                }
                if (train1.durationMinute < train2.durationMinute) {
                    return !TripListActivity.isSortAscending(screen) ? 1 : -1;
                }
                return 0;
            }
        });
        Collections.sort(TripListActivity.getReturnTrains(TripListActivity$18.this.screen), new Comparator() {
            @Override
            public final int compare(Object o1, Object o2) {
                SearchJourneyRespon.Train t1 = (SearchJourneyRespon.Train)o1;
                SearchJourneyRespon.Train t2 = (SearchJourneyRespon.Train)o2;
                if (t1.durationMinute > t2.durationMinute) {
                    return TripListActivity.isSortAscending(screen) ? 1 : -1;
                }
                if (t1.durationMinute < t2.durationMinute) {
                    return !TripListActivity.isSortAscending(screen) ? 1 : -1;
                }
                return 0;
            }
        });
        // Both adapters must be refreshed because both backing lists were sorted in place.
        TripListActivity.getDepartAdapter(TripListActivity$18.this.screen).notifyDataSetChanged();
        TripListActivity.getReturnAdapter(TripListActivity$18.this.screen).notifyDataSetChanged();
        // The flag is flipped last, after both comparators have read it; flipping it earlier would
        // reverse the order just shown.
        TripListActivity.setSortAscending(TripListActivity$18.this.screen, !TripListActivity.isSortAscending(TripListActivity$18.this.screen));
    }
}
