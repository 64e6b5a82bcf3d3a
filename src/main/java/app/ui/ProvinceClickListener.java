/*
 * Click listener bound to one province row. A click wraps the stored Suggestion.Province in a
 * PROVINCE SearchSuggestion and passes it to HotelNavigator.selectDetail.
 */
package app.ui;

import android.view.View;
import com.ralleza.entity.respon.Suggestion;

/**
 *   Selects a province when clicked.
 */
final class ProvinceClickListener implements View.OnClickListener {
    private HotelNavigator activity;
    private Suggestion.Province province;

    ProvinceClickListener(HotelNavigator navigator, Suggestion.Province model) {
        this.activity = navigator;
        this.province = model;
    }

    @Override
    public final void onClick(View view) {
        this.activity.selectDetail(new SearchSuggestion(ApiEnums.SearchType.PROVINCE, province));
    }
}
