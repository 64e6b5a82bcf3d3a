/*
 * Turns seek-bar moves into prices: each end is read as a percentage of the activity's priceCap,
 * truncated to int, stored through the static setters and then redrawn.
 */
package app.ui;

final class PriceRangeListener implements RangeSeekBar.OnRangeChangedListener {
    private HotelFilterActivity activity;

    PriceRangeListener(HotelFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRangeChanged(Object minValue, Object maxValue) {
        // For example, 25 with a cap of 15000000 gives 0.25 * 15000000 = 3750000.
        double minRatio = ((Number) minValue).doubleValue() / 100.0d;
        double minCap = HotelFilterActivity.getPriceCap(this.activity);
        HotelFilterActivity.setMinPrice(this.activity, (int) (minRatio * minCap));
        double maxRatio = ((Number) maxValue).doubleValue() / 100.0d;
        double maxCap = HotelFilterActivity.getPriceCap(this.activity);
        HotelFilterActivity.setMaxPrice(this.activity, (int) (maxRatio * maxCap));
        HotelFilterActivity.refreshPrices(this.activity);
    }
}
