/*
 * Click handler that ends the FlightSortActivity it was built with by calling finish on it.
 */
package app.ui;

import android.view.View;

final class CloseClickListener8 implements View.OnClickListener {
    private FlightSortActivity activity;

    CloseClickListener8(FlightSortActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
