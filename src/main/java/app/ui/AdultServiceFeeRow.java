/*
 * Adds nothing to DetailRow; PassengerInfoView builds it for an adult's service fee value.
 */
package app.ui;

import android.content.Context;

import com.brarador.ticketlib.Entity.DetailEntity;

final class AdultServiceFeeRow extends DetailRow {
    AdultServiceFeeRow(final Context context, final DetailEntity detail) {
        super(context, detail);
    }
}
