package app.ui;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {
    private SeatMapDialog seatMap;

    DismissClickListener(SeatMapDialog seatMap) {
        this.seatMap = seatMap;
    }

    @Override
    public final void onClick(View view) {
        seatMap.dismiss();
    }
}
