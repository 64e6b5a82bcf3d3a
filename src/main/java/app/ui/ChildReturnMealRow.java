/*
 * Adds nothing to DetailRow; PassengerInfoView builds it for a child's return meal name.
 */
package app.ui;

import android.content.Context;

import com.brarador.ticketlib.Entity.DetailEntity;

final class ChildReturnMealRow extends DetailRow {
    ChildReturnMealRow(final Context context, final DetailEntity detail) {
        super(context, detail);
    }
}
