/*
 * Adds nothing to DetailRow; PassengerInfoView builds it for an adult's return meal name.
 */
package app.ui;

import android.content.Context;

import com.brarador.ticketlib.Entity.DetailEntity;

final class AdultReturnMealRow extends DetailRow {
    AdultReturnMealRow(final Context context, final DetailEntity detail) {
        super(context, detail);
    }
}
