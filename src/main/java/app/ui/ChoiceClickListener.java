/*
 * Dialog button that calls startAddressSearch(2) on the fragment and then dismisses the
 * NoticeDialog4 it was built with.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

public final class ChoiceClickListener implements View.OnClickListener {
    private AddressFragment target;
    private NoticeDialog4 dialog;

    public ChoiceClickListener(AddressFragment target, NoticeDialog4 dialog) {
        this.target = target;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        AddressFragment fragment = this.target;
        Dialog alert = this.dialog;
        fragment.startAddressSearch(2);
        alert.dismiss();
    }
}
