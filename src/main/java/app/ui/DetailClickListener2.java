/*
 * On tap, passes the RatingFragment's host activity and its trip's brandPhone to UiActions.dial.
 */
package app.ui;

import android.view.View;

public final class DetailClickListener2 implements View.OnClickListener {
    private RatingFragment target;

    public DetailClickListener2(RatingFragment target) {
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        RatingFragment fragment = this.target;
        UiActions.dial(fragment.hostActivity, fragment.trip.brandPhone);
    }
}
