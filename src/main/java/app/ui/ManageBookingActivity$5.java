/*
 * Binds the airline row. A click opens the airline picker at once when options are loaded;
 * otherwise it marks the picker as pending and requests the airline list, and the 396 reply in
 * onFinished opens the sheet.
 */
package app.ui;

import android.view.View;

import com.brarador.Agribank3g.R;

final class ManageBookingActivity$5 extends InfoViewHolder {
    private ManageBookingActivity activity;

    ManageBookingActivity$5(ManageBookingActivity manageBookingActivity, View view, int i) {
        super(view, R.id.classAir);
        this.activity = manageBookingActivity;
    }

    @Override
    public final void onItemClick() {
        if (this.activity.airlineOptions != null && this.activity.airlineOptions.size() > 0) {
            this.activity.showAirlinePicker();
            return;
        }
        // Open the picker once the airline list has been loaded
        this.activity.isPendingBottomSheet = true;
        this.activity.requestAirlines();
    }
}
