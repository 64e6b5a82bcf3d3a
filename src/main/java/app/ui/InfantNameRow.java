/*
 * Adds nothing to DetailRow; PassengerInfoView builds it for an infant's full name.
 */
package app.ui;

import android.content.Context;

import com.brarador.ticketlib.Entity.DetailEntity;

final class InfantNameRow extends DetailRow {
    InfantNameRow(final Context context, final DetailEntity detail) {
        super(context, detail);
    }
}
