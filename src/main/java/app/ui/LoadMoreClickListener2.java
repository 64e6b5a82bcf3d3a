/*
 * Show-more button for HomeActivity's promotions. It hides the given view and appends every
 * promotion after the first two from allItems to the visible list.
 */
package app.ui;

import android.view.View;

import java.util.List;

final class LoadMoreClickListener2 implements View.OnClickListener {
    private View view2;
    private HomeActivity home;

    LoadMoreClickListener2(HomeActivity a, View b) {
        home = a;
        view2 = b;
    }

    @Override
    public final void onClick(View view) {
        // The view is hidden even when the list has no adapter.
        view2.setVisibility(View.GONE);

        if (HomeActivity.getPromotionList(home).getAdapter() != null) {
            PromotionAdapter adapter = (PromotionAdapter) HomeActivity.getPromotionList(home).getAdapter();
            List<NotificationResponse.NotificationItem> nil = adapter.allItems;
            // This throws if allItems has fewer than two entries, and exactly two gives an empty
            // range. The insert at 2 assumes visibleItems held only the first two entries.
            List<NotificationResponse.NotificationItem> items = nil.subList(2, nil.size());
            adapter.visibleItems.addAll(items);
            adapter.notifyItemRangeInserted(2, items.size());
        }
    }
}
