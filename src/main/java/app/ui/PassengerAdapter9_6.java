/*
 * Opens the adapter's date picker for a passenger row's date field when clicked, passing both
 * calendars captured at construction in their given order as the second and third arguments.
 */
package app.ui;

import android.view.View;

import java.util.Calendar;

final class PassengerAdapter9_6 implements View.OnClickListener {
    private PassengerAdapter9 adapter;
    private PassengerAdapter9.PassengerViewHolder holder;
    private Calendar val$calendar;
    private Calendar val$curCalendar;

    PassengerAdapter9_6(PassengerAdapter9 adapter, PassengerAdapter9.PassengerViewHolder holder, Calendar calendar, Calendar calendar2) {
        this.adapter = adapter;
        this.holder = holder;
        this.val$calendar = calendar;
        this.val$curCalendar = calendar2;
    }

    @Override
    public final void onClick(View v) {
        adapter.showDatePicker(holder.dateField, val$calendar, val$curCalendar);
    }
}
