/*
 * On each click, switches the activity's flight panel between visible and gone, reading and
 * setting it through CheckinContinueActivity's static accessor.
 */
package app.ui;

import android.view.View;

final class MoreInfoToggleListener implements View.OnClickListener {
    private CheckinContinueActivity activity;

    MoreInfoToggleListener(CheckinContinueActivity ye) {
        activity = ye;

    }

    @Override
    public final void onClick(View view) {
        // Any state other than VISIBLE, including INVISIBLE, becomes VISIBLE.
        if (CheckinContinueActivity.getFlightInfoLayout(activity).getVisibility() == View.VISIBLE) {
            CheckinContinueActivity.getFlightInfoLayout(activity).setVisibility(View.GONE);
        } else {
            CheckinContinueActivity.getFlightInfoLayout(activity).setVisibility(View.VISIBLE);
        }
    }
}
