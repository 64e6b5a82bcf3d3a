/*
 * Watches a NestedScrollView and, when the user reaches the very bottom, calls
 * CardDetailActivity.getCardData with the activity stored at construction, ignoring the returned
 * value.
 */
package app.ui;

import android.view.View;

import androidx.core.widget.NestedScrollView;

final class CardDetailActivity$14 implements NestedScrollView.OnScrollChangeListener{
    private CardDetailActivity owner;

    CardDetailActivity$14(CardDetailActivity activity) {
        owner = activity;
    }

    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int position, int oldScrollX, int oldPosition) {
        View view = nestedScrollView.getChildAt(0);

        // The bottom offset is the child's height minus the viewport's height. For example, 1800 −
        // 1200 = 600, and only a scrollY of exactly 600 triggers the call.
        int diff = view.getMeasuredHeight() - nestedScrollView.getMeasuredHeight();
        int scrollY = position;
        if (scrollY == diff) {
            CardDetailActivity.getCardData(owner);
        }
    }
}
