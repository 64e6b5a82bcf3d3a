/*
 * Switches the film list to the now-showing tab. It dims the waiting tab, highlights this one with
 * theme colours and restores the filter type captured when the listener was built. It then redraws
 * the list from the top and shows a message when the list is empty.
 */
package app.ui;

import android.util.TypedValue;
import android.view.View;

import com.brarador.Agribank3g.R;

/**
 * Shows the films now showing; the twin of WaitingTabClickListener. The filter it restores is the
 * one the list was opened with.
 */
final class PublishedTabClickListener implements View.OnClickListener {
    private CinemaFilmListActivity activity;
    private final String filterType;

    PublishedTabClickListener(CinemaFilmListActivity activity) {
        this.activity = activity;
        // Read once, at construction, so a click restores this value and overwrites whatever
        // filter the adapter holds by then.
        this.filterType = activity.adapter.filterType;
    }

    @Override
    public void onClick(View view) {
        TypedValue normalColor = new TypedValue();
        // The colours come from theme attributes, so they follow the active theme; resolving
        // references fills data with the colour itself.
        activity.getTheme().resolveAttribute(R.attr.vxp_color_text_title_disenable, normalColor, true);
        activity.waitingTab.setTextColor(normalColor.data);
        TypedValue highLightColor = new TypedValue();
        activity.getTheme().resolveAttribute(R.attr.vxp_color_text_title_enable, highLightColor, true);
        activity.publishedTab.setTextColor(highLightColor.data);

        activity.adapter.filterType = filterType;
        // The refresh runs before setSelection, so the jump to the top applies to the newly
        // filtered rows.
        activity.adapter.notifyDataSetChanged();
        activity.adapter.listView.setSelection(0);

        // The count is read after the filter change and refresh, so it reflects this tab's rows.
        if (activity.adapter.getCount() == 0) {
            ApiService2.getInstance().showMessage(activity.getString(R.string.vxp_khong_tim_thay_phim_trong_danh_sach_chieu));
        }
    }
}
