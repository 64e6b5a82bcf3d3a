package app.ui;

import android.view.View;

import com.brarador.Agribank3g.R;

final class PaymentTypeErrorListener implements Runnable,View.OnClickListener {
    PaymentTypeErrorListener(QrScanActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void run() {
        if (activity.loadingDialog == null) {
            QrScanActivity activity = this.activity;
            activity.loadingDialog = new NoticeDialog(activity);
        }
        activity.loadingDialog.reset().setMessage(R.string.error_payment_type).setPositiveButton(this).callbackEnabled = true;
    }

    @Override
    public final void onClick(View v) {
        QrScanActivity activity = this.activity;
        activity.resumePreview();
        if (activity.loadingDialog == null) {
            activity.loadingDialog = new NoticeDialog(activity);
        }
        activity.loadingDialog.dismiss();
    }

    private QrScanActivity activity;
}
