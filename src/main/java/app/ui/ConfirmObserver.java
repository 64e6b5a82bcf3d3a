package app.ui;

import android.view.View;

import androidx.lifecycle.Observer;

// Shows the response message in the activity's dialog.
final class ConfirmObserver<T> implements Observer {
    final BillingConfirmActivity activity;

    ConfirmObserver(BillingConfirmActivity billingConfirmActivity) {
        this.activity = billingConfirmActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        ResponseEntry responseEntry = (ResponseEntry) obj;
        this.activity.getMessageDialog().useDefaultButton().showWithMessage(responseEntry.description).setPositiveListener((View.OnClickListener) new ConfirmDialogClickListener(this)).confirmed = true;
    }
}
