/*
 * Binds the birth-date row of an adult passenger card; a tap opens the shared date picker with no
 * date, the date twelve years before today, and today, and AdultDateSetListener writes back the
 * choice.
 */
package app.ui;

import android.view.View;

import com.brarador.Agribank3g.R;

import java.util.Calendar;

final class AdultBirthDatePicker
extends InfoViewHolder {
    private PassengerAdapter5 adapter;
    final PassengerAdapter5.ViewHolder holder;

    AdultBirthDatePicker(PassengerAdapter5 adapter, View view, int n, PassengerAdapter5.ViewHolder holder) {
        super(view, R.id.layoutNgaySinh);
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onItemClick() {
        Calendar mincal = Calendar.getInstance();
        // Calendar field 1 is Calendar.YEAR, so mincal becomes today minus twelve years.
        mincal.add(1, -12);
        TicketUtils.showDatePicker(this.adapter.context,
                null,
                mincal,
                Calendar.getInstance(),
                new AdultDateSetListener(this));
    }
}
