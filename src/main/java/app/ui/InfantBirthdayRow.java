/*
 * Adds nothing to DetailRow; PassengerInfoView builds it for an infant's formatted birth date.
 */
package app.ui;

import android.content.Context;

import com.brarador.ticketlib.Entity.DetailEntity;

final class InfantBirthdayRow extends DetailRow {
    InfantBirthdayRow(final Context context, final DetailEntity detail) {
        super(context, detail);
    }
}
