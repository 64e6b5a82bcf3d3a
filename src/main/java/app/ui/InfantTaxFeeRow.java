/*
 * Adds nothing to DetailRow; PassengerInfoView builds it for an infant's phiVaThue fee value line.
 */
package app.ui;

import android.content.Context;

import com.brarador.ticketlib.Entity.DetailEntity;

final class InfantTaxFeeRow extends DetailRow {
    InfantTaxFeeRow(final Context context,
                    final DetailEntity detail) {
        super(context, detail);
    }
}
