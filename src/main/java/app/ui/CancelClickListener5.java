/*
 * On click, sets result 0 (RESULT_CANCELED) on the observed activity, finishes it, then dismisses
 * its message dialog.
 */
package app.ui;

import android.view.View;

final class CancelClickListener5 implements View.OnClickListener {
    private CancelObserver owner;

    @Override
    public final void onClick(View v) {
        owner.activity.setResult(0);
        owner.activity.finish();
        owner.activity.getMessageDialog().dismiss();
    }

    CancelClickListener5(CancelObserver owner) {
        super();
        this.owner = owner;
    }

}
