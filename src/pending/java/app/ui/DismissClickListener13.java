/*
 * Click listener that dismisses the dialog returned by its HistoryActivity's getDialog.
 */
package app.ui;

import android.view.View;

final class DismissClickListener13 implements View.OnClickListener {
    private HistoryActivity owner;

    @Override
    public final void onClick(View view) {
        // getDialog is read on each click, so the dialog the activity holds at that moment is the
        // one dismissed.
        owner.getDialog().dismiss();
    }

    DismissClickListener13(HistoryActivity historyActivity) {
        super();
        this.owner = historyActivity;
    }
}
