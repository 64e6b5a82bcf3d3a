/*
 * Adds nothing to DetailRow; PassengerInfoView builds it for an adult's return luggage.
 */
package app.ui;

import android.content.Context;

import com.brarador.ticketlib.Entity.DetailEntity;

final class AdultReturnLuggageRow extends DetailRow {

    AdultReturnLuggageRow(final Context context, final DetailEntity detail) {
        super(context, detail);
    }
}
