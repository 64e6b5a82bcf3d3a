/*
 * Handles the server reply to the bill-export confirmation request. The reply text is parsed into
 * a BaseResponEntity with the activity's serializer, and then a nested task is posted to the UI
 * thread. That task shows a dialog that cannot be cancelled, holding the reply's desc text and a
 * close label. Pressing the dialog's button returns RESULT_OK and finishes the screen. The
 * callback reaches the activity only through the listener field, so that listener must still hold
 * the activity when the reply arrives.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.brarador.Agribank3g.R;
import com.brarador.vexemphim.entity.respon.BaseResponEntity;

import java.util.TimerTask;

import org.json.JSONObject;

final class ConfirmRequestCallback extends ApiRequest {
    final ConfirmClickListener8 listener;

    ConfirmRequestCallback(ConfirmClickListener8 confirmClickListener, ApiRequest.ApiError apiError, Activity activity, JSONObject jSONObject) {
        // The error handler and JSON body go straight to ApiRequest; the listener is kept so the
        // reply can reach the confirmation screen.
        super(apiError, activity, jSONObject, 16);
        this.listener = confirmClickListener;
    }

    @Override // app.ui.ApiCallback
    public final void onResponse(String str) {
        // Parsing happens before the hand-off, so only the dialog work is queued on the UI thread.
        BaseResponEntity baseResponEntity = this.listener.activity.serializer.fromJson(str, BaseResponEntity.class);
        // One object is both the Runnable given to runOnUiThread and the click handler given to
        // the dialog, so the click can reach the same callback and activity.
        final class ShowErrorRunnable extends TimerTask implements View.OnClickListener {
            private ConfirmRequestCallback callback;
            private BaseResponEntity response;

            ShowErrorRunnable(ConfirmRequestCallback confirmRequestCallback2, BaseResponEntity baseResponEntity2) {
                this.callback = confirmRequestCallback2;
                this.response = baseResponEntity2;
            }

            @Override // java.lang.Runnable
            public final void run() {
                ExportBillConfirmActivity exportBillConfirmActivity = this.callback.listener.activity;
                String str = this.response.desc;
                String string = this.callback.listener.activity.getString(R.string.vxp_close);
                // The dialog is skipped while the alert guard reports suppression, though that
                // guard is only checked when both SessionHolder fields are set. It is also skipped
                // once the activity is finishing, which avoids showing a window on a closing
                // screen.
                if ((SessionHolder.context == null || SessionHolder.dialogGuard == null || !SessionHolder.dialogGuard.isAlertSuppressed()) && !exportBillConfirmActivity.isFinishing()) {
                    // Any open progress dialog is dismissed first because the same field is then
                    // reused for the error dialog; without this the old dialog would stay on
                    // screen with no reference left to close it.
                    Dialog dialog = exportBillConfirmActivity.progressDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    DialogActivity instance = DialogActivity.instance;
                    // The dialog is built on DialogActivity.instance and uses its title, which
                    // need not be this activity.
                    exportBillConfirmActivity.progressDialog = new ErrorDialogBuilder(instance, instance.title, str, string, this);
                    exportBillConfirmActivity.progressDialog.show();
                    // The dialog cannot be cancelled, so Back cannot dismiss it; only the button,
                    // which also finishes the activity, closes it.
                    exportBillConfirmActivity.progressDialog.setCancelable(false);
                }
            }

            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                // -1 is Activity.RESULT_OK, so the calling screen sees the export as completed.
                this.callback.listener.activity.setResult(-1);
                this.callback.listener.activity.finish();
            }
        }
        this.listener.activity.runOnUiThread(new ShowErrorRunnable(this, baseResponEntity));
    }
}
