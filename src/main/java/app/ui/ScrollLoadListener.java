package app.ui;

import androidx.core.widget.NestedScrollView;

public final class ScrollLoadListener implements NestedScrollView.OnScrollChangeListener {
    private AccountHistoryActivity pagedScreen;

    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int i, int oldScrollX, int i2) {
        AccountHistoryActivity accountHistoryActivity = this.pagedScreen;
        if (accountHistoryActivity.hasMore && i >= (nestedScrollView.getChildAt(0).getMeasuredHeight() - nestedScrollView.getMeasuredHeight()) - 200) {
            accountHistoryActivity.loadHistory();
        }
    }

    public ScrollLoadListener(AccountHistoryActivity accountHistoryActivity) {
        this.pagedScreen = accountHistoryActivity;
    }
}
