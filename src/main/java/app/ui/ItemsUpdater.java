/*
 * Runnable that gives the RatingDialog's hints adapter a new ratings list and redraws it with
 * notifyDataSetChanged. It changes adapter state, so it belongs on the main thread.
 */
package app.ui;

import java.util.List;

public final class ItemsUpdater implements Runnable {

    private RatingDialog owner;
    /**
     * Assigned to the adapter by reference, so later changes to this list show up there.
     */
    private List items;

    @Override
    public final void run() {
        RatingDialog owner = this.owner;
        List items = this.items;
        RatingHintAdapter hintsAdapter = owner.hintsAdapter;
        hintsAdapter.ratings = items;
        hintsAdapter.notifyDataSetChanged();
    }

    public ItemsUpdater(RatingDialog dialog, List ratings) {
        this.owner = dialog;
        this.items = ratings;
    }

}
