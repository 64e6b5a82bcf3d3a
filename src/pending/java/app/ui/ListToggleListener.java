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
        if (SearchResultActivity2.access$4100(activity).getVisibility() == View.VISIBLE) {
            SearchResultActivity2.access$4100(activity).setVisibility(View.GONE);
            SearchResultActivity2.access$4000(activity).setVisibility(View.VISIBLE);
            SearchResultActivity2.access$3900(activity).setText(R.string.bh_danh_sach);
            SearchResultActivity2.access$3900(activity).setCompoundDrawablesWithIntrinsicBounds(R.drawable.bh_ic_list, 0, 0, 0);
            SearchResultActivity2.access$6400(activity).setVisibility(View.GONE);
            SearchResultActivity2.access$3800(activity);
        } else {
            SearchResultActivity2.access$4400(activity);
        }
    }
}
