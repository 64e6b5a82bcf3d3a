/*
 * Shows each new string from an observed LiveData in the activity's shared NoticeDialog3, wires
 * its right-hand button to a CancelCloseClickListener, and sets cancelEnabled to true.
 */
package app.ui;

import android.view.View;

import androidx.lifecycle.Observer;

final class CancelCloseObserver<T> implements Observer<String> {
    final SesBaseActivity activity;

    @Override
    public final void onChanged(String str) {
        this.activity.getDialogHelper().reset().showMessage(str).setRightListener((View.OnClickListener) new CancelCloseClickListener(this)).cancelEnabled = true;
    }

    CancelCloseObserver(SesBaseActivity sesBaseActivity) {
        this.activity = sesBaseActivity;
    }
}
