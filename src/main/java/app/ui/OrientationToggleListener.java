/*
 * Click handler that flips the held activity's requested orientation between portrait and
 * landscape on each tap.
 */
package app.ui;

import android.content.pm.ActivityInfo;
import android.view.View;

final class OrientationToggleListener implements View.OnClickListener {
    private SelectSeatActivity2 activity;

    OrientationToggleListener(SelectSeatActivity2 activity1) {
        activity = activity1;
    }

    @Override
    public final void onClick(View view) {
        // Any request other than portrait, including unspecified or sensor values, falls to the
        // else branch and becomes portrait.
        if (activity.getRequestedOrientation()== ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }
}
