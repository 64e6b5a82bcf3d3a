/*
 * Positive-button handler for ErrorDialogObserver: sets result code 0 (cancelled), finishes this
 * activity and the ones below it in its task, then dismisses the message dialog.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import androidx.core.app.ActivityCompat;

final class ExitOnClickListener implements View.OnClickListener {
    private ErrorDialogObserver owner;

    @Override
    public final void onClick(View v) {
        owner.activity.setResult(0);
        ActivityCompat.finishAffinity((Activity) owner.activity);
        owner.activity.finish();
        owner.activity.getMessageDialog().dismiss();
    }

    ExitOnClickListener(ErrorDialogObserver host) {
        super();
        this.owner = host;
    }

}
