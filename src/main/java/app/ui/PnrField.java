/*
 * Editable row for the booking code. Clicking it opens a notification dialog that explains the
 * search condition, and the dialog is stored in the activity's dialog field.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import com.brarador.Agribank3g.R;

final class PnrField extends EditViewHolder {
    private PnrSearchActivity activity;

    PnrField(PnrSearchActivity pnrSearchActivity, Context context, View view, int i) {
        super(context, view, R.id.pnr);
        this.activity = pnrSearchActivity;
    }

    @Override
    public final void onItemClick() {
        PnrSearchActivity pnrSearchActivity = this.activity;
        // The two empty strings fill the dialog's extra text slots, and the callback is built
        // around the same activity.
        pnrSearchActivity.dialog = new NotificationDialog(pnrSearchActivity, pnrSearchActivity.getString(R.string.vmb20_condition_search_pnr_add_on), "", "", new DialogCallback(pnrSearchActivity));
        pnrSearchActivity.dialog.show();
    }
}
