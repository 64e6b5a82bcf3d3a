package app.ui;

import android.view.View;

import com.brarador.Agribank3g.R;

final class TripReturnListClickListener
        implements View.OnClickListener {
    private TripListActivity screen;

    TripReturnListClickListener(TripListActivity screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(View v) {
        // Goes back from the filter view to the list: hides both action buttons and the filter,
        // then shows the list.
        TripListActivity.getContinueButton(this.screen).setVisibility(8);
        TripListActivity.getEditButton(this.screen).setVisibility(8);
        TripListActivity.getFilterLayout(this.screen).setVisibility(8);
        TripListActivity.getListLayout(this.screen).setVisibility(0);
        this.screen.toolbarController.setTitle(this.screen.getString(R.string.vt_danh_sach_chieu_ve));
        // Fills the route labels from the stored locations, so neither location may be null here.
        TripListActivity.getToLocationView(this.screen).setText(TripListActivity.getToLocation(this.screen).name);
        TripListActivity.getFromLocationView(this.screen).setText(TripListActivity.getFromLocation(this.screen).name);
        TripListActivity.resetLayout(this.screen);
    }
}
