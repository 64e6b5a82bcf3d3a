/*
 * Advances the photo pager one page every 3 seconds, wrapping from the last photo back to the
 * first, and reschedules itself after each step.
 */
package app.ui;

import android.os.Handler;

final class AutoScrollTask2 implements Runnable {
    private SuggestTourDetailActivity activity;

    AutoScrollTask2(SuggestTourDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            int currentItem = activity.photoPager.getCurrentItem();
            int maxItemCount = activity.photoPager.getAdapter().getCount();

            int nextItem;
            // Advance to the next photo, wrapping around to the first
            if (currentItem >= maxItemCount - 1) {
                // With 5 photos, item 4 goes back to 0 and items 0 to 3 move one ahead. An empty
                // pager also gives 0.
                nextItem = 0;
            } else {
                nextItem = (currentItem + 1);
            }
            // Scrolls smoothly except on the wrap to 0, which jumps.
            activity.photoPager.setCurrentItem(nextItem, nextItem != 0);
        } catch (Exception unused) {

        }
        // A new Handler on the current thread's looper posts a fresh task. Because this runs after
        // the catch, the loop goes on even when a step threw, for example when there is no
        // adapter.
        new Handler().postDelayed(new AutoScrollTask2(activity), 3000);
    }
}
