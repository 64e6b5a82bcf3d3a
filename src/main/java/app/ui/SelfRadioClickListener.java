package app.ui;

import android.view.View;

/**
 * Reports a click on the self radio button as a details edit, passing whether the row is row 0 so
 * the adapter can either re-apply or cancel apply-all.
 */
final class SelfRadioClickListener implements View.OnClickListener {
    private CustomerInfoAdapter.ApplyAllCallback callback;
    private boolean applyAll;

    final public void onClick(View view) {
        callback.onDetailsEdited(applyAll);
    }

    SelfRadioClickListener(CustomerInfoAdapter.ApplyAllCallback callback, boolean applyAll) {
        this.callback = callback;
        this.applyAll = applyAll;
    }
}
