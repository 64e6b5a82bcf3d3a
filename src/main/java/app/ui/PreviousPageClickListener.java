/*
 * Moves the passenger pager back one page unless it is already on the first.
 */
package app.ui;

import android.view.View;

final class PreviousPageClickListener implements View.OnClickListener {
    private SeatMapDialog seatMap;

    PreviousPageClickListener(SeatMapDialog seatMap) {
        this.seatMap = seatMap;
    }

    @Override
    public final void onClick(View view) {
        if (this.seatMap.viewPager.getCurrentItem() > 0) {
            // 17 is View.FOCUS_LEFT. selectedPosition is read back from the pager and the adapter
            // is redrawn.
            this.seatMap.viewPager.arrowScroll(17);
            this.seatMap.pagerAdapter.selectedPosition = this.seatMap.viewPager.getCurrentItem();
            this.seatMap.pagerAdapter.notifyDataSetChanged();
        }
    }
}
