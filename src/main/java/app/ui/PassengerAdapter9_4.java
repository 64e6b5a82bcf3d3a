/*
 * Opens the adapter's date picker for a passenger row's date field when clicked, giving null as
 * the second argument and the constructor's calendar as the third.
 */
package app.ui;

import android.view.View;

import java.util.Calendar;

final class PassengerAdapter9_4 implements View.OnClickListener {
    private PassengerAdapter9 adapter;
    private PassengerAdapter9.PassengerViewHolder holder;
    private Calendar val$calendar;

    PassengerAdapter9_4(PassengerAdapter9 adapter, PassengerAdapter9.PassengerViewHolder holder, Calendar calendar) {
        this.adapter = adapter;
        this.holder = holder;
        this.val$calendar = calendar;
    }

    @Override
    public final void onClick(View v) {
        adapter.showDatePicker(holder.dateField, null, val$calendar);
    }
}
