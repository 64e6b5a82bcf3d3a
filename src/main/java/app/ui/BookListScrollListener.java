/*
 * Loads the next page of booking history once the booking list is scrolled until its last row is
 * fully visible. The activity's hasBookItems flag gates each load: it is cleared here before
 * sending and set again only when onFinished gets a non-empty page, so scroll events in between
 * send nothing.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.ticketlib.Entity.Request.Re_BaseFlightEntity;

final class BookListScrollListener extends RecyclerView.OnScrollListener {

    private FlightHistoryActivity activity;

    BookListScrollListener(FlightHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
        super.onScrolled(view, dx, dy);
        LinearLayoutManager layoutManager = (LinearLayoutManager) view.getLayoutManager();
        if (this.activity.hasBookItems && layoutManager != null &&
                layoutManager.findLastCompletelyVisibleItemPosition() == this.activity.bookList.size() - 1) {
            this.activity.hasBookItems = false;
            // The page counter is advanced before the request is built, so page 1 becomes 2; an
            // empty reply does not roll it back.
            this.activity.historyPage++;
            Re_BaseFlightEntity req = new Re_BaseFlightEntity();
            req.data = FlightRequestFactory.newBookHistory(this.activity, this.activity.historyPage);
            this.activity.submitRoundTrip(req, 259);
        }
    }

}
