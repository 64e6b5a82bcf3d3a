/*
 * Positive-button handler for SuccessObserver: returns RESULT_OK (-1) to the caller, finishes only
 * this activity and dismisses the message dialog.
 */
package app.ui;

import android.view.View;

final class SuccessClickListener implements View.OnClickListener {
    private SuccessObserver owner;

    @Override
    public final void onClick(View v) {
        owner.activity.setResult(-1);
        owner.activity.finish();
        owner.activity.getMessageDialog().dismiss();
    }

    SuccessClickListener(SuccessObserver owner) {
        super();
        this.owner = owner;
    }

}
