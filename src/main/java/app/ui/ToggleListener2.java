/*
 * Click handler that shows or hides the flight info activity's customer list and swaps the toggle
 * icon between two drawables to match.
 */
package app.ui;

import android.view.View;

import com.brarador.Agribank3g.R;

final class ToggleListener2 implements View.OnClickListener {
    private FlightInfoActivity activity;

    ToggleListener2(FlightInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Only VISIBLE counts as shown; INVISIBLE or GONE both lead to the list being shown on the
        // next click.
        if (this.activity.rvCustomer.getVisibility() == View.VISIBLE) {
            this.activity.rvCustomer.setVisibility(View.GONE);
            this.activity.ivCustomerToggle.setImageResource(R.drawable.ic_chung_morong_1);
            return;
        }
        this.activity.ivCustomerToggle.setImageResource(R.drawable.ic_chung_thugon_1);
        this.activity.rvCustomer.setVisibility(View.VISIBLE);
    }
}
