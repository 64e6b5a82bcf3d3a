package app.ui;

import android.view.View;

final class SearchIconClickListener implements View.OnClickListener {
    private SearchBottomSheet owner;

    @Override
    public final void onClick(View view) {
        this.owner.titleLayout.setVisibility(8);
        this.owner.searchInput.setVisibility(0);
    }

    SearchIconClickListener(SearchBottomSheet searchBottomSheet) {
        this.owner = searchBottomSheet;
    }
}
