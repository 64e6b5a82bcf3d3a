/*
 * Opens the ticket screen with the fragment's selected session, film, cinema id and show date,
 * plus the callback's booking reference and the parsed ticket types.
 */
package app.ui;

import com.brarador.vexemphim.entity.respon.TicketTypesRespon;

final class TicketTypesRunnable implements Runnable {
    private TicketTypesCallback callback;
    private TicketTypesRespon respon;

    TicketTypesRunnable(TicketTypesCallback o1, TicketTypesRespon respon) {
        callback = o1;
        this.respon = respon;
    }

    @Override
    public final void run() {
        SessionNavigator.openTicketScreen(DialogActivity.getInstance(),
                callback.fragment.selectedSession,
                callback.fragment.film,
                callback.fragment.cinemaId,
                callback.fragment.showDate,
                callback.bookingRef, respon);
    }
}
