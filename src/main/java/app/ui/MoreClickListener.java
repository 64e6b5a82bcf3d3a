/*
 * Handles taps on the ticket screen's more button. It stores a fresh VJBook on the activity, then
 * requests book-history detail for the same rpId; the code 260 reply opens the detail screen with
 * that book.
 */
package app.ui;

import android.view.View;

import com.brarador.ticketlib.Entity.VJBook;

final class MoreClickListener implements View.OnClickListener {
    private TicketInfoActivity activity;

    MoreClickListener(TicketInfoActivity _activity){
        activity = _activity;
    }

    @Override
    public void onClick(View v) {
        TicketInfoActivity activity = this.activity;
        // Reads data from the code 311 detail reply, so a tap before that reply has been parsed
        // with non-null data fails here. setBook must run before the request below, because
        // onFinished hands the stored book to the detail screen when the 260 reply arrives.
        TicketInfoActivity.setBook(activity, new VJBook(TicketInfoActivity.getHistory(activity).getPayCode(),
                TicketInfoActivity.getHistory(this.activity).getAmount(),
                TicketInfoActivity.getHistory(this.activity).getStatus(),
                String.valueOf(TicketInfoActivity.getHistory(this.activity).getRpId()),
                TicketInfoActivity.getHistory(this.activity).getReqDate(), 1,
                TicketInfoActivity.getDetailResult(this.activity).data.getBookDate()));
        TicketInfoActivity current = this.activity;
        TicketInfoActivity.requestBookHistoryDetail(current,
                String.valueOf(TicketInfoActivity.getHistory(current).getRpId()));
    }
}
