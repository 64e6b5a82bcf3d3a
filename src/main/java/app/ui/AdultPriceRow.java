/*
 * Adds nothing to DetailRow; PassengerInfoView builds it for an adult's fare amount.
 */
package app.ui;

import android.content.Context;

import com.brarador.ticketlib.Entity.DetailEntity;

final class AdultPriceRow extends DetailRow {
    AdultPriceRow(final Context context, final DetailEntity detail) {
        super(context, detail);
    }
}
