/*
 * A click listener that dismisses the SeatMapDialog it was created with, whichever view is
 * clicked.
 */
package app.ui;

import android.view.View;

final class DismissClickListener16 implements View.OnClickListener {
    private SeatMapDialog seatMap;

    DismissClickListener16(SeatMapDialog seatMap) {
        this.seatMap = seatMap;
    }

    @Override
    public final void onClick(View view) {
        seatMap.dismiss();
    }
}
