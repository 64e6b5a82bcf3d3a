/*
 * Runnable that puts the first five hints into a RatingDialog's hint adapter and refreshes its
 * rows.
 */
package app.ui;

import java.util.List;

public final class RecentListUpdater implements Runnable {
    private RatingDialog dialog;
    private List hints;

    public RecentListUpdater(RatingDialog dialog, List hints) {
        this.dialog = dialog;
        this.hints = hints;
    }

    @Override
    public final void run() {
        RatingDialog ratingDialog = this.dialog;
        List hintList = this.hints;
        RatingHintAdapter adapter = ratingDialog.hintsAdapter;
        // The given list must hold at least five hints. subList returns a view backed by that
        // list, so later changes to it show up in the adapter.
        adapter.ratings = hintList.subList(0, 5);
        adapter.notifyDataSetChanged();
    }
}
