/*
 * Reacts to tab changes on the booking screen. The first tab shows the user's booking list on the
 * default background, and the second shows the PNR search form on white.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.brarador.Agribank3g.R;

final class ManageBookingActivity$7 extends TabSwitcher {
    private ManageBookingActivity activity;

    ManageBookingActivity$7(ManageBookingActivity manageBookingActivity, Context context, View view, int i) {
        super(context, view, R.id.tab);
        this.activity = manageBookingActivity;
    }

    @Override
    public final void onTabChanged(FlightConstants.Tab tabPosition) {
        switch (tabPosition) {
            case TAB_ONE:
                this.activity.bgLayout.setBackgroundColor(ContextCompat.getColor(this.activity, R.color.vmb20_background_default_app));
                this.activity.showMyBookings();
                break;
            case TAB_TWO:
                // Airlines are fetched on entering the search tab only if none are loaded. The
                // pending flag is cleared so the reply fills the form without opening the picker.
                if (this.activity.airlineOptions == null || this.activity.airlineOptions.size() == 0) {
                    this.activity.isPendingBottomSheet = false;
                    this.activity.requestAirlines();
                }
                this.activity.bgLayout.setBackgroundColor(ContextCompat.getColor(this.activity, R.color.vmb20_white));
                this.activity.updateListVisibility();
                return;
            default:
                break;
        }
    }
}
