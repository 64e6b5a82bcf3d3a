package app.ui;

import android.view.View;

/**
 *   Selects a province when clicked.
 */
final class ProvinceClickListener implements View.OnClickListener {
    private HotelNavigator activity;
    private RecentItem province;

    ProvinceClickListener(HotelNavigator navigator, RecentItem model) {
        this.activity = navigator;
        this.province = model;
    }

    @Override
    public final void onClick(View view) {
        this.activity.selectDetail(new SearchSuggestion(BookingTypes.SearchType.PROVINCE, province));
    }
}
