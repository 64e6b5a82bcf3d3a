/*
 * Loads the next page of add-on change history once the change list's last row is fully visible.
 * It works like the booking list's pager, with hasChangeItems as the gate, changePage as the
 * counter and code 310 for the reply. The request entity carries the current time in milliseconds
 * and the new page number.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.ticketlib.Entity.Request.Re_BaseFlightEntity;
import com.brarador.ticketlib.Entity.Request.Re_HistoryAddOnEntity;

final class ChangeListScrollListener extends RecyclerView.OnScrollListener {

    private FlightHistoryActivity activity;

    ChangeListScrollListener(FlightHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
        super.onScrolled(view, dx, dy);
        LinearLayoutManager layoutManager = (LinearLayoutManager) view.getLayoutManager();
        // historyItems holds every loaded change page, so with 20 rows loaded, row 19 must be
        // fully visible to trigger a load.
        if (this.activity.hasChangeItems && layoutManager != null &&
                layoutManager.findLastCompletelyVisibleItemPosition() == this.activity.historyItems.size() - 1) {
            this.activity.hasChangeItems = false;
            this.activity.changePage++;
            Re_BaseFlightEntity request = new Re_BaseFlightEntity();
            request.data = new Re_HistoryAddOnEntity(System.currentTimeMillis(), this.activity.changePage);
            this.activity.submitRoundTrip(request, 310);
        }
    }

}
