/*
 * Forwards focus changes to AddressBookActivity.updateToField, passing true when the view gains
 * focus and false when it loses it.
 */
package app.ui;

import android.view.View;

public final class FocusChangeListener2 implements View.OnFocusChangeListener
{
    private AddressBookActivity activity;

    public FocusChangeListener2(final AddressBookActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(final View view, final boolean hasFocus) {
        this.activity.updateToField(hasFocus);
    }
}
