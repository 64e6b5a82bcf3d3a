/*
 * Shows each new string from an observed LiveData in the activity's shared NoticeDialog3, wires
 * its right-hand button to a ConfirmClickListener5 built on this observer, and sets cancelEnabled
 * to true.
 */
package app.ui;

import android.view.View;

import androidx.lifecycle.Observer;

final class ConfirmFinishObserver<T> implements Observer<String> {
    final SesBaseActivity activity;

    @Override
    public final void onChanged(String str) {
        this.activity.getDialogHelper().reset().showMessage(str).setRightListener((View.OnClickListener) new ConfirmClickListener5(this)).cancelEnabled = true;
    }

    ConfirmFinishObserver(SesBaseActivity sesBaseActivity) {
        this.activity = sesBaseActivity;
    }
}
