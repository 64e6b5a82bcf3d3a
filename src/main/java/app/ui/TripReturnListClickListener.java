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
        this.screen.continueButton.setVisibility(8);
        this.screen.chooseReturnButton.setVisibility(8);
        this.screen.departList.setVisibility(8);
        this.screen.returnList.setVisibility(0);
        this.screen.dialogHelper.setTitle(this.screen.getString(R.string.vt_danh_sach_chieu_ve));
        // Fills the route labels from the stored locations, so neither location may be null here.
        this.screen.toText.setText(this.screen.toLocation.name);
        this.screen.fromText.setText(this.screen.fromLocation.name);
        this.screen.expandedCount++;
    }
}
