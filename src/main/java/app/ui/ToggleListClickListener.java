/*
 * Shows or hides the flight list when the flight image is tapped, and switches the image to match
 * the new state.
 */
package app.ui;

import android.view.View;

import com.brarador.Agribank3g.R;

final class ToggleListClickListener implements View.OnClickListener {

    private ChangeFlightActivity activity;

    @Override
    public final void onClick(View view) {
        // Any state other than VISIBLE, INVISIBLE included, counts as hidden, so the tap shows the
        // list.
        if (this.activity.flightRecycler.getVisibility() == View.VISIBLE) {
            this.activity.flightRecycler.setVisibility(View.GONE);
            this.activity.flightImage.setImageResource(R.drawable.ic_chung_morong_1);
        } else {
            this.activity.flightImage.setImageResource(R.drawable.ic_chung_thugon_1);
            this.activity.flightRecycler.setVisibility(View.VISIBLE);
        }
    }

    ToggleListClickListener(ChangeFlightActivity activity) {
        super();
        this.activity = activity;
    }
}
