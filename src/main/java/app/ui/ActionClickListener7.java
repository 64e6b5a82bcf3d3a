/*
 * Forwards each click to the static RoomBookingActivity.handleAction for the activity it was built
 * with; the clicked view is ignored.
 */
package app.ui;

import android.view.View;

final class ActionClickListener7 implements View.OnClickListener {
    private RoomBookingActivity activity;

    ActionClickListener7(RoomBookingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        RoomBookingActivity.handleAction(this.activity);
    }
}
