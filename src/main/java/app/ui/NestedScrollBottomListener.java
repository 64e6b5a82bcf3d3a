/*
 * Loads the next page when the body scroll view reaches the end of its content. On each scroll
 * change, it compares the vertical offset with the content height minus the view height. At the
 * bottom, it raises the activity's shared page index. It then asks for that page from the suggest
 * loader in mode 0, or from the filtered search in mode 1.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.brarador.Agribank3g.R;

/**
 * Detects reaching the bottom of the scrollable content and triggers paging.
 */
final class NestedScrollBottomListener implements NestedScrollView.OnScrollChangeListener {
    private SearchActivity activity;

    NestedScrollBottomListener(SearchActivity activityRef) {
        this.activity = activityRef;
    }

    @Override
    public void onScrollChange(NestedScrollView nestedScrollView, int x, int scrollX, int oldX, int scrollY) {
        View child = ((NestedScrollView) activity.findCachedView(R.id.nsv_body)).getChildAt(0);
        int height = child.getMeasuredHeight();
        NestedScrollView body = (NestedScrollView) activity.findCachedView(R.id.nsv_body);
        // the offset equals the content height minus the visible height only at the bottom
        if (scrollX == height - body.getMeasuredHeight()) {
            boolean isSuggestMode = activity.searchMode == 0;
            if (isSuggestMode) {
                if (activity.viewState == 3) {
                    activity.pageIndex++;
                    SearchViewModel viewModel = activity.getViewModel();
                    // The suggest page is requested only in view state 3, with a page size of 20.
                    ContentViewModel.load(viewModel, (Function2) new SuggestPageTask(viewModel, null, null, activity.pageIndex, 20, null), null);
                }
            }

            int searchMode = activity.searchMode;
            if (searchMode == 1) {
                activity.pageIndex++;
                activity.getViewModel().searchFiltered(activity.searchKeyword, activity.requestSource, Boolean.FALSE, null, Boolean.FALSE, activity.requestTag, "", "", null, null, activity.pageIndex);
            }
        }
    }
}
