/*
 * Adds nothing to DetailRow; PassengerInfoView builds it for a child's insurance amount.
 */
package app.ui;

import android.content.Context;

import com.brarador.ticketlib.Entity.DetailEntity;

final class ChildInsuranceRow extends DetailRow {
    ChildInsuranceRow(final Context context, final DetailEntity detail) {
        super(context, detail);
    }
}
