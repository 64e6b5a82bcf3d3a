/*
 * Adds nothing to DetailRow; PassengerInfoView builds it for a child's departure luggage line.
 */
package app.ui;

import android.content.Context;

import com.brarador.ticketlib.Entity.DetailEntity;

final class ChildDepartureLuggageRow extends DetailRow {

    ChildDepartureLuggageRow(final Context context, final DetailEntity detail) {
        super(context, detail);
    }
}
