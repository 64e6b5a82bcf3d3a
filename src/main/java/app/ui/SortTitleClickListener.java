/*
 * Makes a tap on an option's title act like a tap on its radio button by calling performClick, so
 * both go through SortSelectionListener.
 */
package app.ui;

import android.view.View;

final class SortTitleClickListener implements View.OnClickListener {
    private SortByAdapter.SortViewHolder holder;

    final public void onClick(View view) {
        this.holder.radioButton.performClick();
    }

    SortTitleClickListener(SortByAdapter.SortViewHolder holder) {
        this.holder = holder;
    }
}
