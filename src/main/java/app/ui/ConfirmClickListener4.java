/*
 * Positive button of ConfirmObserver2's message dialog. It finishes the activity together with the
 * activities below it that share its affinity in the task, sets result -1 (RESULT_OK), finishes
 * the activity and dismisses the dialog.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import androidx.core.app.ActivityCompat;

final class ConfirmClickListener4 implements View.OnClickListener {
    private ConfirmObserver2 owner;

    @Override
    public final void onClick(View v) {
        ActivityCompat.finishAffinity((Activity) owner.activity);
        owner.activity.setResult(-1);
        owner.activity.finish();
        owner.activity.getMessageDialog().dismiss();
    }

    ConfirmClickListener4(ConfirmObserver2 owner) {
        super();
        this.owner = owner;
    }

}
