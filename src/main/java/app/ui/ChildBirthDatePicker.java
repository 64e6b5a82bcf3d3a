/*
 * Binds the birth-date row of a child passenger card; a tap opens the shared date picker with the
 * dates twelve and two years before today plus today, and ChildDateSetListener writes back the
 * choice.
 */
package app.ui;

import android.view.View;

import com.brarador.Agribank3g.R;

import java.util.Calendar;

final class ChildBirthDatePicker
extends InfoViewHolder {
    private PassengerAdapter5 adapter;
    final PassengerAdapter5.ViewHolder holder;

    ChildBirthDatePicker(PassengerAdapter5 adapter, View view, int n, PassengerAdapter5.ViewHolder holder) {
        super(view, R.id.layoutNgaySinh);
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onItemClick() {
        Calendar cal = Calendar.getInstance();
        Calendar mincal = Calendar.getInstance();
        // Calendar field 1 is YEAR: cal becomes today minus two years and mincal today minus
        // twelve, so the child window lies between them.
        cal.add(1, -2);
        mincal.add(1, -12);
        TicketUtils.showDatePicker(this.adapter.context,
                mincal,
                cal,
                Calendar.getInstance(),
                new ChildDateSetListener(this));
    }
}
