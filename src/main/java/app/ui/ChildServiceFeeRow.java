/*
 * Adds nothing to DetailRow; PassengerInfoView builds it for a child's service fee value.
 */
package app.ui;

import android.content.Context;

import com.brarador.ticketlib.Entity.DetailEntity;

final class ChildServiceFeeRow extends DetailRow {
    ChildServiceFeeRow(final Context context, final DetailEntity detail) {
        super(context, detail);
    }
}
