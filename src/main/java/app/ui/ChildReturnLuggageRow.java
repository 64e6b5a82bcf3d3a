/*
 * Adds nothing to DetailRow; PassengerInfoView builds it for a child's return luggage.
 */
package app.ui;

import android.content.Context;

import com.brarador.ticketlib.Entity.DetailEntity;

final class ChildReturnLuggageRow extends DetailRow {

    ChildReturnLuggageRow(final Context context, final DetailEntity detail) {
        super(context, detail);
    }
}
