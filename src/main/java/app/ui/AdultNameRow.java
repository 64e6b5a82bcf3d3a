/*
 * Adds nothing to DetailRow; PassengerInfoView builds it for an adult's full name.
 */
package app.ui;

import android.content.Context;

import com.brarador.ticketlib.Entity.DetailEntity;

final class AdultNameRow extends DetailRow {
    AdultNameRow(final Context context, final DetailEntity detail) {
        super(context, detail);
    }
}
