/*
 * Adds nothing to DetailRow; PassengerInfoView builds it for an infant's fare amount.
 */
package app.ui;

import android.content.Context;

import com.brarador.ticketlib.Entity.DetailEntity;

final class InfantPriceRow extends DetailRow {
    InfantPriceRow(final Context context, final DetailEntity detail) {
        super(context, detail);
    }
}
