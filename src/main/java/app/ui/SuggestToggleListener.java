/*
 * Shows or hides the activity's suggested-name wrapper whenever the save switch changes.
 */
package app.ui;

import android.widget.CompoundButton;

final class SuggestToggleListener implements CompoundButton.OnCheckedChangeListener {
    private CashInStockActivity activity;

    SuggestToggleListener(CashInStockActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {

        // 0 and 8 are View.VISIBLE and View.GONE, so hiding also frees the wrapper's layout space.
        activity.wrapSuggestName.setVisibility(isChecked ? 0 : 8);
    }
}
