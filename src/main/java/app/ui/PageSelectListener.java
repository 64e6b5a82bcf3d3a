/*
 * Keeps the pager adapter's highlighted passenger equal to the position reported as picked, then
 * redraws the adapter.
 */
package app.ui;

final class PageSelectListener implements PassengerPagerAdapter2.PassengerSelectListener {
    private SeatMapDialog seatMap;

    PageSelectListener(SeatMapDialog seatMap) {
        this.seatMap = seatMap;
    }

    @Override
    public final void onPassengerSelected(int position) {
        this.seatMap.pagerAdapter.selectedPosition = position;
        this.seatMap.pagerAdapter.notifyDataSetChanged();
    }
}
