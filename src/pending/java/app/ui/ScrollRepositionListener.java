package app.ui;

import android.view.View;
import android.widget.AbsListView;

// Removes the overlay view once the list has scrolled away from the stored offset
final class ScrollRepositionListener implements AbsListView.OnScrollListener {
    private DateRangeActivity owner;

    ScrollRepositionListener(DateRangeActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onScroll(AbsListView listView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        View childAt = DateRangeActivity.access$4000(owner).getChildAt(0);
        if (childAt != null) {
            float offset = -childAt.getTop() + DateRangeActivity.access$4000(owner).getFirstVisiblePosition() * childAt.getHeight();
            if (DateRangeActivity.access$4300(owner) != null && offset != DateRangeActivity.access$4200(owner)) {
                DateRangeActivity.access$4400(owner).removeView(DateRangeActivity.access$4300(owner));
                DateRangeActivity.access$3600(owner, null);
            }
        }
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        View childAt = DateRangeActivity.access$4000(owner).getChildAt(0);
        if (childAt != null)
            DateRangeActivity.access$3700(owner, -childAt.getTop() + DateRangeActivity.access$4000(owner).getFirstVisiblePosition() * childAt.getHeight());
    }
}
