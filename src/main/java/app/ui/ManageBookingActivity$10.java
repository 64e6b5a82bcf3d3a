/*
 * Binds the PNR code row of the booking screen as an editable field and, when the row reports an
 * item click, shows a notification dialog with the PNR search conditions text.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import com.brarador.Agribank3g.R;

final class ManageBookingActivity$10 extends EditViewHolder {
    private ManageBookingActivity activity;

    ManageBookingActivity$10(ManageBookingActivity manageBookingActivity, Context context, View view, int i) {
        super(context, view, R.id.pnrCode);
        this.activity = manageBookingActivity;
    }

    @Override
    public final void onItemClick() {
        ManageBookingActivity manageBookingActivity = this.activity;
        NotificationDialog notificationDialog = new NotificationDialog(manageBookingActivity, manageBookingActivity.getString(R.string.vmb20_condition_search_pnr_add_on), "", "", new DialogCallback(manageBookingActivity));
        // Storing the dialog on the activity keeps it as the screen's current dialog, the same way
        // every other dialog on this screen is held.
        manageBookingActivity.dialog = notificationDialog;
        notificationDialog.show();
    }
}
