/*
 * Adds nothing to DetailRow; PassengerInfoView builds it for an adult's phiVaThue fee value.
 */
package app.ui;

import android.content.Context;

import com.brarador.ticketlib.Entity.DetailEntity;

final class AdultTaxFeeRow extends DetailRow {
    AdultTaxFeeRow(final Context context, final DetailEntity detail) {
        super(context, detail);
    }
}
