/*
 * Binds the document expiry-date row; a tap opens the date picker with today, no date and today,
 * and ExpiryDateSetListener stores the result.
 */
package app.ui;

import android.view.View;

import com.brarador.Agribank3g.R;

import java.util.Calendar;

final class ExpiryDatePicker
extends InfoViewHolder {
    final PassengerAdapter5.ViewHolder holder;

    ExpiryDatePicker(PassengerAdapter5.ViewHolder holder, View view, int n) {
        super(view, R.id.layoutNgayHetHan);
        this.holder = holder;
    }

    @Override
    public void onItemClick() {
        Calendar minCal = Calendar.getInstance();
        // The adapter is reached through the holder because this class keeps no adapter reference
        // of its own.
        TicketUtils.showDatePicker(this.holder.getAdapter().context,
                minCal,
                null,
                Calendar.getInstance(),
                new ExpiryDateSetListener(this));
    }
}
