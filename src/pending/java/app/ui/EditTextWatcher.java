package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

final class EditTextWatcher implements TextWatcher {
    private PayeeTransferActivity owner;

    EditTextWatcher(PayeeTransferActivity bu) {
        this.owner = bu;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        PayeeTransferActivity.access$4100(this.owner, true);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
