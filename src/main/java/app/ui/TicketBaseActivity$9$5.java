/*
 * Passes a flight entity's error to the activity's onError, unless the activity is finishing,
 * using mid as the numeric code.
 */
package app.ui;

import android.text.TextUtils;

import com.brarador.ticketlib.Entity.BaseFlightEntity;

final class TicketBaseActivity$9$5 implements Runnable {
    private TicketRequestRunnable parent;
    private BaseFlightEntity entity;

    TicketBaseActivity$9$5(TicketRequestRunnable parent, BaseFlightEntity entity) {
        this.parent = parent;
        this.entity = entity;
    }

    @Override
    public final void run() {
        // An empty mid gives 0; a non-numeric one makes Integer.parseInt throw
        // NumberFormatException.
        int i = StringUtils.isEmpty(this.entity.mid) ? 0 : Integer.parseInt(this.entity.mid);
        if (!this.parent.activity.isFinishing()) {
            String str1 = this.entity.desc;
            // An empty or null desc falls back to a message from string resources.
            if (TextUtils.isEmpty(str1)) {
                str1 = this.parent.activity.getResources().getString(com.brarador.Agribank3g.R.string.vmb20_interface_giandoan);
            }
            this.parent.activity.onError(i, str1, this.entity.code);
        }
    }
}
