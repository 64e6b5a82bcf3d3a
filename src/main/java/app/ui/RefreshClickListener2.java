/*
 * Forwards each click to BookingActivity.toggleSpecialRequest for the activity given at
 * construction; the view itself is ignored.
 */
package app.ui;

import android.view.View;

final class RefreshClickListener2 implements View.OnClickListener {
    private BookingActivity activity;

    @Override
    public final void onClick(View view) {
        BookingActivity.toggleSpecialRequest(activity);
    }

    RefreshClickListener2(BookingActivity activity) {
        this.activity = activity;
    }
}
