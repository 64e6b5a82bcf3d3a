/*
 * Adds nothing to DetailRow; PassengerInfoView builds it for a child's departure meal.
 */
package app.ui;

import android.content.Context;

import com.brarador.ticketlib.Entity.DetailEntity;

final class ChildDepartureMealRow extends DetailRow {
    ChildDepartureMealRow(final Context context, final DetailEntity detail) {
        super(context, detail);
    }
}
