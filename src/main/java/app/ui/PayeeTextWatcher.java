/*
 * Watches the payee field of InternalTransferActivity. Each text change runs the parent's checks
 * first and then turns the owner's save button on.
 */
package app.ui;

import android.widget.EditText;

final class PayeeTextWatcher extends RegexInputWatcher {
    private InternalTransferActivity owner;

    PayeeTextWatcher(InternalTransferActivity owner, EditText editText) {
        super(editText, 20, 3);
        this.owner = owner;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        super.onTextChanged(charSequence, i, i2, i3);
        // This handler only ever enables the button. After the first edit, save stays on until
        // other code turns it off.
        if (!this.owner.save.isEnabled()) {
            this.owner.save.setEnabled(true);
        }
    }
}
