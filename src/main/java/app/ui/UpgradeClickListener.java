/*
 * Attached to a row's beneficiary area when the member's tier matches none of the adapter's
 * compared values; a tap only checks whether upgradeHandler is assigned.
 */
package app.ui;

import android.view.View;

import com.brarador.ticketlib.Entity.PassengerObj;

final class UpgradeClickListener implements View.OnClickListener {
    private PassengerAdapter6 adapter;

    UpgradeClickListener(PassengerAdapter6 vnaPassengerAdapter, PassengerAdapter6.PassengerViewHolder passengerViewHolder, PassengerObj passengerObj) {
        this.adapter = vnaPassengerAdapter;
    }

    public final void onClick(View view) {
        if (this.adapter.upgradeHandler != null) {
        }
    }
}
