/*
 * Adds nothing to DetailRow; PassengerInfoView builds it for a child's formatted birth date.
 */
package app.ui;

import android.content.Context;

import com.brarador.ticketlib.Entity.DetailEntity;

final class ChildBirthdayRow extends DetailRow {
    ChildBirthdayRow(final Context context, final DetailEntity detail) {
        super(context, detail);
    }
}
