/*
 * Handles the Reset button by showing every booking again. It leaves the filter inputs as they
 * are, copies each entry of sortedBookings back into the adapter's list, closes the filter panel,
 * and switches to the empty-data layout when no booking exists.
 */
package app.ui;

import android.view.View;

import com.brarador.vexerelib.Entity.Respon.HistoryVXRRespon;

final class ShowAllClickListener implements View.OnClickListener {
    private HistoryTicketActivity owner;

    ShowAllClickListener(final HistoryTicketActivity activity) {
        this.owner = activity;
    }

    @Override
    public final void onClick(View v) {
        if (owner.bookings != null) {
            owner.bookings.clear();
        }
        // The entries are refilled into the adapter's own list so notifyDataSetChanged is enough
        // to redraw the rows.
        for (HistoryVXRRespon.BookedData b : owner.sortedBookings) {
            owner.bookings.add(b);
        }
        owner.adapter.notifyDataSetChanged();
        owner.filterLayout.setVisibility(View.GONE);
        owner.contentLayout.setVisibility(View.VISIBLE);
        if (owner.bookings != null && owner.bookings.size() > 0) {
            owner.layoutNullData.setVisibility(View.GONE);
        } else {
            // The back button is hidden only when there is nothing to show.
            owner.layoutNullData.setVisibility(View.VISIBLE);
            owner.backButton.setVisibility(View.GONE);
        }
    }
}
