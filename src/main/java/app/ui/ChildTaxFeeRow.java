/*
 * Adds nothing to DetailRow; PassengerInfoView builds it for a child's phiVaThue fee value.
 */
package app.ui;

import android.content.Context;

import com.brarador.ticketlib.Entity.DetailEntity;

final class ChildTaxFeeRow extends DetailRow {
    ChildTaxFeeRow(final Context context, final DetailEntity detail) {
        super(context, detail);
    }
}
