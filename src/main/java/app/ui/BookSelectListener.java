/*
 * Handles a tap on a booking by storing it as the activity's selectedBook and requesting its
 * details by transaction id under code 260. onFinished then shows them in a dialog or a separate
 * screen.
 */
package app.ui;

import com.brarador.ticketlib.Entity.Request.Re_BaseFlightEntity;
import com.brarador.ticketlib.Entity.VJBook;

final class BookSelectListener implements ItemEventListener {

    private FlightHistoryActivity activity;

    BookSelectListener(FlightHistoryActivity activity) { this.activity = activity; }

    @Override
    public final void onItemEvent(int event, Object item) {
        this.activity.selectedBook = (VJBook) item;
        // selectedBook is still overwritten when the item is null, but no request goes out.
        if (this.activity.selectedBook == null) return;
        Re_BaseFlightEntity req = new Re_BaseFlightEntity();
        req.data = FlightRequestFactory.newBookHistoryDetails(this.activity, this.activity.selectedBook.getTxnId());

        this.activity.submitRoundTrip(req, 260);
    }

}
