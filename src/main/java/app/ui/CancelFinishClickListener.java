/*
 * Handles the right-hand button of the dialog that CancelFinishObserver shows. It reports a
 * canceled result (0), then uses finishAffinity to finish this activity and the activities below
 * it in the task that share its affinity, then dismisses the shared dialog.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import androidx.core.app.ActivityCompat;

final class CancelFinishClickListener implements View.OnClickListener {
    private CancelFinishObserver observer;

    @Override
    public final void onClick(View view) {
        this.observer.activity.setResult(0);
        ActivityCompat.finishAffinity((Activity) this.observer.activity);
        this.observer.activity.finish();
        this.observer.activity.getDialogHelper().dismiss();
    }

    CancelFinishClickListener(CancelFinishObserver cancelFinishObserver) {
        this.observer = cancelFinishObserver;
    }
}
