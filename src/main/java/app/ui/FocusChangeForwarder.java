/*
 * Passes each focus gain or loss on an attached view to AddressBookActivity.updateFromField,
 * discarding the view.
 */
package app.ui;

import android.view.View;

public final class FocusChangeForwarder implements View.OnFocusChangeListener {
    private AddressBookActivity focusHandler;

    public FocusChangeForwarder(AddressBookActivity addressBookActivity) {
        this.focusHandler = addressBookActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        this.focusHandler.updateFromField(hasFocus);
    }
}
