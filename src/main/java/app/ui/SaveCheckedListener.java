/*
 * Shows the suggested-name wrapper view while the box is checked and hides it otherwise; 0 and 8
 * are View.VISIBLE and View.GONE.
 */
package app.ui;

import android.view.View;
import android.widget.CompoundButton;

final class SaveCheckedListener implements CompoundButton.OnCheckedChangeListener {
    private View wrapSuggestName;

    SaveCheckedListener(View wrapSuggestName) {
        this.wrapSuggestName = wrapSuggestName;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        this.wrapSuggestName.setVisibility(isChecked ? 0 : 8);
    }
}
