/*
 * Adds nothing to DetailRow; PassengerInfoView builds it for a child's fare amount.
 */
package app.ui;

import android.content.Context;

import com.brarador.ticketlib.Entity.DetailEntity;

final class ChildPriceRow extends DetailRow {
    ChildPriceRow(final Context context, final DetailEntity detail) {
        super(context, detail);
    }
}
