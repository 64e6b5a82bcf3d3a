/*
 * Adds nothing to DetailRow; PassengerInfoView builds it for an adult's departure meal.
 */
package app.ui;

import android.content.Context;

import com.brarador.ticketlib.Entity.DetailEntity;

final class AdultDepartureMealRow extends DetailRow {
    AdultDepartureMealRow(final Context context, final DetailEntity detail) {
        super(context, detail);
    }
}
