/*
 * Forwards every check change of the apply-all box to the adapter's callback, passing the new
 * checked state unchanged.
 */
package app.ui;

import android.widget.CompoundButton;

final class ApplyAllCheckListener implements CompoundButton.OnCheckedChangeListener {
    private CustomerInfoAdapter.ApplyAllCallback callback;

    final public void onCheckedChanged(CompoundButton compoundButton, boolean applyAll) {
        callback.onApplyAllToggled(applyAll);
    }

    ApplyAllCheckListener(CustomerInfoAdapter.ApplyAllCallback callback) {
        this.callback = callback;
    }
}
