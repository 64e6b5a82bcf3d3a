package app.ui;

import android.content.DialogInterface;

public final class CancelListener2 implements DialogInterface.OnCancelListener {
    private TripDetailActivity host;

    @Override
    public final void onCancel(DialogInterface dialog) {
        host.resetRatingState();
        dialog.dismiss();
    }

    public CancelListener2(TripDetailActivity host) {
        this.host = host;
    }
}
