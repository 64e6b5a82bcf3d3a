/*
 * Adds nothing to DetailRow; PassengerInfoView builds it for an infant's insurance amount line.
 */
package app.ui;

import android.content.Context;

import com.brarador.ticketlib.Entity.DetailEntity;

final class InfantInsuranceRow extends DetailRow {
    InfantInsuranceRow(final Context context,
                       final DetailEntity detail) {
        super(context, detail);
    }
}
