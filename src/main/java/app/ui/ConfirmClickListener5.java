/*
 * Positive button for ConfirmFinishObserver. It finishes the activity and the activities below it
 * that share its affinity, sets result -1 (RESULT_OK), finishes the activity, and dismisses the
 * dialog returned by getDialogHelper.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import androidx.core.app.ActivityCompat;

final class ConfirmClickListener5 implements View.OnClickListener {
    private ConfirmFinishObserver observer;

    @Override
    public final void onClick(View view) {
        ActivityCompat.finishAffinity((Activity) this.observer.activity);
        this.observer.activity.setResult(-1);
        this.observer.activity.finish();
        this.observer.activity.getDialogHelper().dismiss();
    }

    ConfirmClickListener5(ConfirmFinishObserver confirmFinishObserver) {
        this.observer = confirmFinishObserver;
    }
}
