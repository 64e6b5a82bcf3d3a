/*
 * Adds nothing to DetailRow; PassengerInfoView builds it for a child's full name.
 */
package app.ui;

import android.content.Context;

import com.brarador.ticketlib.Entity.DetailEntity;

final class ChildNameRow extends DetailRow {
    ChildNameRow(final Context context, final DetailEntity detail) {
        super(context, detail);
    }
}
