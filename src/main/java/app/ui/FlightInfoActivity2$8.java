/*
 * Expands or collapses the add-on flight container when addOnImage is clicked. Hiding sets it gone
 * (8); showing makes it visible and posts this same object to scrollView, so run scrolls to the
 * bottom.
 */
package app.ui;

import android.view.View;

import com.brarador.Agribank3g.R;

final class FlightInfoActivity2$8 implements View.OnClickListener, Runnable {
    private FlightInfoActivity2 activity;

    FlightInfoActivity2$8(FlightInfoActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (this.activity.flightContainer.getVisibility() == 0) {
            this.activity.addOnImage.setImageResource(R.drawable.ic_chung_morong_1);
            this.activity.flightContainer.setVisibility(8);
            return;
        }
        this.activity.addOnImage.setImageResource(R.drawable.ic_chung_thugon_1);
        this.activity.flightContainer.setVisibility(0);
        // Posting queues the scroll instead of running it now, so it happens after the visibility
        // change is processed.
        this.activity.scrollView.post(this);
    }

    @Override
    public final void run() {
        // 130 is View.FOCUS_DOWN, which scrolls to the end of the content.
        this.activity.scrollView.fullScroll(130);
    }
}
