/*
 * Per-row click handler that passes the booking row's position and DataHistoryFlight to the
 * adapter's ItemEventListener. It reads that field at click time and does nothing when it is null.
 */
package app.ui;

import android.view.View;

import com.brarador.ticketlib.Entity.Respon.data.DataHistoryFlight;

final class BookingClickListener implements View.OnClickListener {
    private DataHistoryFlight booking;
    private int position;
    private BookingAdapter outer;

    BookingClickListener(BookingAdapter outer, int position, DataHistoryFlight booking) {
        this.outer = outer;
        this.position = position;
        this.booking = booking;
    }

    @Override
    public final void onClick(View v) {
        if (outer.listener != null) {
            outer.listener.onItemEvent(position, booking);
        }
    }
}
