/*
 * Adds nothing to DetailRow; PassengerInfoView builds it for an infant's service fee value line.
 */
package app.ui;

import android.content.Context;

import com.brarador.ticketlib.Entity.DetailEntity;

final class InfantServiceFeeRow extends DetailRow {
    InfantServiceFeeRow(final Context context,
                        final DetailEntity detail) {
        super(context, detail);
    }
}
