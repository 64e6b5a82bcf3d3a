/*
 * Lets the user pick one of the two search types in the activity's keyValueList, PNR or TECKITNO,
 * through a single-choice SearchDialog. The dialog is built on the first tap and cached on
 * owner.selectionDialog, so later taps reopen the same instance. The choice is handled by
 * SearchTypeListener.
 */
package app.ui;

import android.view.View;

import com.brarador.Agribank3g.R;

final class IssueDateField extends InfoViewHolder {
    private CheckInActivity owner;

    IssueDateField(CheckInActivity checkInActivity, View i,int x) {
        super(i, R.id.layoutIssue);
        owner = checkInActivity;
    }

    @Override
    public final void onItemClick() {
        int i = CheckInActivity.opState + 17;
        CheckInActivity.opCounter = i % 128;
        int i1 = i % 2;
        SearchDialog selectionDialog = owner.selectionDialog;
        if (selectionDialog == null) {
            selectionDialog = new SearchDialog(owner, owner.keyValueList, FlightConstants.SelectMode.ONE.getMode(), owner.getString(R.string.Lam_thu_tuc_bang), new SearchTypeListener(owner));
            owner.selectionDialog = selectionDialog;
            int i2 = CheckInActivity.opCounter + 123;
            CheckInActivity.opState = i2 % 128;
            int i3 = i2 % 2;
        }
        selectionDialog.show();
    }
}
