/*
 * Adds nothing to DetailRow; PassengerInfoView builds it for an adult's departure luggage line.
 */
package app.ui;

import android.content.Context;

import com.brarador.ticketlib.Entity.DetailEntity;

final class AdultDepartureLuggageRow extends DetailRow {

    AdultDepartureLuggageRow(final Context context, final DetailEntity detail) {
        super(context, detail);
    }
}
