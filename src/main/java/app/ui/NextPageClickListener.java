/*
 * Advances the passenger pager one page and makes the adapter highlight the page now shown.
 */
package app.ui;

import android.view.View;

final class NextPageClickListener implements View.OnClickListener {
    private SeatMapDialog seatMap;

    NextPageClickListener(SeatMapDialog seatMap) {
        this.seatMap = seatMap;
    }

    @Override
    public final void onClick(View view) {
        if (this.seatMap.viewPager.getCurrentItem() < this.seatMap.pagerAdapter.getCount()) {
            // 66 is View.FOCUS_RIGHT. Reading getCurrentItem afterwards keeps selectedPosition
            // equal to the page actually reached.
            this.seatMap.viewPager.arrowScroll(66);
            this.seatMap.pagerAdapter.selectedPosition = this.seatMap.viewPager.getCurrentItem();
            this.seatMap.pagerAdapter.notifyDataSetChanged();
        }
    }
}
