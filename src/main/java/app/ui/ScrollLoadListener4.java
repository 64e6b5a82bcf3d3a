/*
 * Listens to the hotel list of SearchResultActivity2 and drives the owner's header view and its
 * paging.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

// Shows the header view when scrolling up and loads more when the list end is reached
final class ScrollLoadListener4 extends RecyclerView.OnScrollListener {
    final SearchResultActivity2 owner;

    ScrollLoadListener4(SearchResultActivity2 activity) {
        this.owner = activity;
    }

    @Override
    public final void onScrolled(final RecyclerView recyclerView, int dx, int dy) {
        // dy <= 0 covers upward scrolls and zero-delta callbacks. The show is posted to the list's
        // queue, so it runs after the current scroll pass.
        if (dy <= 0) {
            final ScrollLoadListener4 listener = this;
            recyclerView.post(new Runnable() {
                @Override
                public final void run() {
                    listener.owner.headerView.setVisibility(View.VISIBLE);
                }
            });
        }
        // canScrollVertically(1) is false only at the bottom. The loading check keeps repeated
        // callbacks there from asking for more twice.
        if (!recyclerView.canScrollVertically(1) && owner.results != null && !owner.loading)
            owner.loadMoreHotels();
    }
}
