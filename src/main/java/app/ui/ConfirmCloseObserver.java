/*
 * Shows each new string from an observed LiveData in the activity's shared NoticeDialog3, wires
 * its right-hand button to a ConfirmCloseClickListener, and sets cancelEnabled to true.
 */
package app.ui;

import android.view.View;

import androidx.lifecycle.Observer;

final class ConfirmCloseObserver<T> implements Observer<String> {
    final SesBaseActivity activity;

    @Override
    public final void onChanged(String str) {
        this.activity.getDialogHelper().reset().showMessage(str).setRightListener((View.OnClickListener) new ConfirmCloseClickListener(this)).cancelEnabled = true;
    }

    ConfirmCloseObserver(SesBaseActivity sesBaseActivity) {
        this.activity = sesBaseActivity;
    }
}
