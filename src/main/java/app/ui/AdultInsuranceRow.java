/*
 * Adds nothing to DetailRow; PassengerInfoView builds it for an adult's insurance amount.
 */
package app.ui;

import android.content.Context;

import com.brarador.ticketlib.Entity.DetailEntity;

final class AdultInsuranceRow extends DetailRow {
    AdultInsuranceRow(final Context context, final DetailEntity detail) {
        super(context, detail);
    }
}
