/*
 * Calls the find-driver fragment's onComplete whenever the attached dialog is dismissed, whatever
 * caused the dismissal.
 */
package app.ui;

import android.content.DialogInterface;

public final class TripDismissListener implements DialogInterface.OnDismissListener {

    private FindDriverFragment fragment;

    public TripDismissListener(FindDriverFragment findDriverFragment) {
        this.fragment = findDriverFragment;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        this.fragment.onComplete();
    }
}
