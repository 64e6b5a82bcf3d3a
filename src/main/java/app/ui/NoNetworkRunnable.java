/*
 * Sets the no-network message resource on the activity's message dialog and registers itself as
 * the positive listener; a click dismisses the dialog and then navigates back.
 */
package app.ui;

import android.view.View;

import com.brarador.Agribank3g.R;

final class NoNetworkRunnable implements Runnable, View.OnClickListener {
    private NetworkErrorObserver owner;

    @Override
    public final void run() {
        // Uses setMessageRes with a fixed resource, where ErrorDialogRunnable uses showWithMessage
        // with the emitted text.
        this.owner.activity.getMessageDialog().useDefaultButton().setMessageRes(R.string.flr_error_no_network).setPositiveListener(this);
    }

    @Override
    public final void onClick(View view) {
        this.owner.activity.getMessageDialog().dismiss();
        this.owner.activity.onBackPressed();
    }

    NoNetworkRunnable(NetworkErrorObserver networkErrorObserver) {
        this.owner = networkErrorObserver;
    }
}
