/*
 * Runnable that shows an error dialog on the request's activity, using the entity's error message
 * and code 0, so it can be posted to another thread such as through runOnUiThread.
 */
package app.ui;

import com.brarador.ticketlib.Entity.BaseFlightEntity;

final class TicketRequestRunnable$5 implements Runnable {
    private final TicketRequestRunnable request;
    private final BaseFlightEntity entity;

    TicketRequestRunnable$5(TicketRequestRunnable request, BaseFlightEntity entity) {
        this.request = request;
        this.entity = entity;
    }

    @Override
    public final void run() {
        this.request.activity.showErrorDialog(0, this.entity.errorMessage);
    }
}
