/*
 * Runnable that handles the marker controller's first error. It clears the markers, resets the
 * address map to an empty map when the view model exists and is not in the arrived state, and, if
 * a message is given, shows it in the activity's shared notice dialog with an agree button. The
 * hasError flag turns every later run into a no-op while it stays set.
 */
package app.ui;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

public final class MessageDialogRunnable implements Runnable {

    private MarkerController presenter;
    private String message;

    public MessageDialogRunnable(MarkerController markerController, String str) {
        this.presenter = markerController;
        this.message = str;
    }

    @Override
    public final void run() {
        MarkerController markerController = this.presenter;
        String str = this.message;
        if (!markerController.hasError) {
            markerController.clearMarkers();
            PickAddressViewModel routeController = markerController.markerCache;
            if (routeController != null) {
                ArrayMap arrayMap = new ArrayMap();
                // The empty map is only published when the view model is not in the arrived state,
                // the same guard the cache runnables use.
                if (!routeController.isArrivedState()) {
                    routeController.addressMap.setValue(arrayMap);
                }
            }
            // An empty or null message skips the dialog but still sets hasError below.
            if (!TextUtils.isEmpty(str)) {
                BaseActivity4 baseActivity = markerController.activity;
                // The dialog is created lazily and kept on the activity, so repeated messages
                // reuse one instance; reset() is called before the new content is set.
                if (baseActivity.alertDialog == null) {
                    baseActivity.alertDialog = new NoticeDialog4(baseActivity);
                }
                NoticeDialog4 errorDialog = baseActivity.alertDialog;
                NoticeDialog4 errorDialogReset = errorDialog.reset().setContent(str);
                DialogAgreeListener dialogAgreeListener = new DialogAgreeListener(errorDialog);
                // The agree button dismisses this same dialog through DialogAgreeListener.
                errorDialogReset.setRightButton(errorDialogReset.getContext().getString(com.brarador.Agribank3g.R.string.agree), dialogAgreeListener);
                errorDialogReset.show();
            }
            // Set even when no dialog was shown, so a later message in the same session is not
            // displayed.
            markerController.hasError = true;
        }
    }
}
