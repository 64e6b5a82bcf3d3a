/*
 * When the list is visible, hides it, shows the map layout with the map card hidden, gives the
 * toggle button list text and a list icon, and plots hotels through showHotelsOnMap. Otherwise the
 * reverse switch is left entirely to activity.showList.
 */
package app.ui;

import android.view.View;

import com.brarador.Agribank3g.R;

// Toggles between the list and the map view
final class ListToggleListener implements View.OnClickListener {
    private SearchResultActivity2 activity;

    ListToggleListener(SearchResultActivity2 activity){
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (activity.listLayout.getVisibility() == View.VISIBLE) {
            activity.listLayout.setVisibility(View.GONE);
            activity.mapLayout.setVisibility(View.VISIBLE);
            activity.toggleButton.setText(R.string.bh_danh_sach);
            activity.toggleButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bh_ic_list, 0, 0, 0);
            activity.mapCard.setVisibility(View.GONE);
            activity.showHotelsOnMap();
        } else {
            activity.showList();
        }
    }
}
