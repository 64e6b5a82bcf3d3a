/*
 * Switches the history screen between its two tabs, bookings and add-on changes. Each switch sets
 * the label text and which recycler is visible. It loads page 1 of a tab only while that tab's
 * result field is still null, so returning to a loaded tab keeps the rows already shown. Replies
 * arrive in the activity's onFinished under codes 259 and 310.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.Request.Re_BaseFlightEntity;
import com.brarador.ticketlib.Entity.Request.Re_HistoryAddOnEntity;

final class TabChangeListener extends TabSwitcher {

    private FlightHistoryActivity activity;

    TabChangeListener(FlightHistoryActivity activity, Context context, View view, int tabId) {
        super(context, view, R.id.tab);
        this.activity = activity;
    }

    @Override
    public final void onTabChanged(FlightConstants.Tab tabPosition) {
        // A null tab is ignored, and any tab value other than the two handled below changes
        // nothing.
        if (tabPosition == null) return;
        switch (tabPosition) {
            case TAB_ONE:
                String label = this.activity.getString(R.string.vmb20_label_note_book_history);
                this.activity.labelText.setText(label);
                this.activity.editRecycler.setVisibility(View.GONE);
                this.activity.historyRecycler.setVisibility(View.VISIBLE);

                // historyResult is null only until a 259 reply has been parsed. This page-1
                // request leaves historyPage unchanged.
                if (this.activity.historyResult == null) {
                    Re_BaseFlightEntity req = new Re_BaseFlightEntity();
                    req.data = FlightRequestFactory.newBookHistory(this.activity, 1);
                    this.activity.submitRoundTrip(req, 259);
                }
                break;
            case TAB_TWO:
                String text = this.activity.getString(R.string.vmb20_his_change_service_add_on);
                this.activity.labelText.setText(text);
                // The first visit to this tab sends page 1 under code 310, while changePage keeps
                // its starting value of 1 until the change list is scrolled to its end.
                if (this.activity.changeResult == null) {
                    Re_BaseFlightEntity request = new Re_BaseFlightEntity();
                    request.data = new Re_HistoryAddOnEntity(System.currentTimeMillis(), 1);
                    this.activity.submitRoundTrip(request, 310);
                }

                this.activity.editRecycler.setVisibility(View.VISIBLE);
                this.activity.historyRecycler.setVisibility(View.GONE);
                break;
        }
    }

}
