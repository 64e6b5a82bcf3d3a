/*
 * Shows the activity's shared notice dialog with the response description and Cancel and Agree
 * buttons. AddressSelectActivity posts it with runOnUiThread when ResCode starts with a computed
 * prefix. The dialog is created on first use and reused afterwards, with reset called before each
 * message is set. ConfirmClickListener3 receives this runnable and handles Agree.
 */
package app.ui;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.response.InitTransactionResponse;

final class ShowDialogRunnable implements Runnable {
    private InitTransactionResponse response;
    final AddressSelectActivity activity;

    ShowDialogRunnable(AddressSelectActivity addressActivity, InitTransactionResponse initTransactionResponse) {
        activity = addressActivity;
        response = initTransactionResponse;
    }

    @Override
    public final void run() {
        if (activity.loadingDialog == null) {
            activity.loadingDialog = new NoticeDialog(activity);
        }
        NoticeDialog loadingDialog = activity.loadingDialog.reset().setMessage(response.getDes());
        NoticeDialog withCancel = loadingDialog.setNegativeButton(loadingDialog.getContext().getString(R.string.cancel));
        withCancel.setPositiveButton(withCancel
                .getContext().getString(R.string.agree), new ConfirmClickListener3(this));
    }
}
