package app.ui;

import android.view.View;

/**
 * "View details" on the market detail screen: opens the full chart of the range shown, as a tap on that chart does.
 */
final class ViewDetailClickListener implements View.OnClickListener {
    private final MarketDetailActivity2 activity;

    ViewDetailClickListener(MarketDetailActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        View[] charts = {activity.day1Container, activity.day7Container, activity.day30Container,
                activity.day90Container};
        charts[activity.selectedRange - 1].performClick();
    }
}
