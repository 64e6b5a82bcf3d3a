/*
 * Gesture listener used by PickAddressMapActivity: on the first scroll of a drag, it marks the
 * activity as scrolled and slides both pick views up by mapPadding over 300 ms after a 100 ms
 * delay. The activity undoes both on release.
 */
package app.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class ScrollListener extends GestureDetector.SimpleOnGestureListener {

    private PickAddressMapActivity activity;

    ScrollListener(PickAddressMapActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (!activity.scrolled) {
            activity.scrolled = true;
            activity.pickViewTop.animate().translationY(-activity.mapPadding).setDuration(300).setStartDelay(100).start();
            activity.pickViewCenter.animate().translationY(-activity.mapPadding).setDuration(300).setStartDelay(100).start();
        }
        return super.onScroll(e1, e2, distanceX, distanceY);
    }
}
