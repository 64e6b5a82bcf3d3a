/*
 * Click handler that keeps one booking and its adapter, and on a tap passes that booking to the
 * adapter's listener if one is set.
 */
package app.ui;

import android.view.View;

import com.brarador.vexerelib.Entity.Respon.HistoryVXRRespon;

final class HistoryItemClickListener implements View.OnClickListener {
    private HistoryAdapter4 owner;
    private HistoryVXRRespon.BookedData booking;

    HistoryItemClickListener(HistoryAdapter4 historyAdapter4, HistoryVXRRespon.BookedData bookedData) {
        this.owner = historyAdapter4;
        this.booking = bookedData;
    }

    @Override
    public final void onClick(View view) {
        // The listener is read at click time, so a listener set after binding still receives the
        // tap.
        if (HistoryAdapter4.getListener(this.owner) != null) {
            HistoryAdapter4.getListener(this.owner).onBookingSelected(this.booking);
        }
    }
}
