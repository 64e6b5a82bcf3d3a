package app.ui;

import android.widget.CompoundButton;

final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    private PayeeTransferActivity owner;

    CheckedChangeListener(PayeeTransferActivity bu) {
        this.owner = bu;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        this.owner.wrapSuggestName.setVisibility(z ? 0 : 8);
    }
}
