/*
 * A ListView that holds calendar selection state. startSelection stores the date bounds, zone and
 * locale, clears the chosen dates and returns a SelectionBuilder. The builder is an inner class
 * whose calls set the mode and replace the chosen dates on this same view.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class CalendarView extends ListView {
    final List<Date> selectedDates = new ArrayList<>();
    DateSelectListener dateSelectListener;
    Date minDate;
    Date maxDate;
    TimeZone timeZone;
    Locale locale;
    /**
     * SINGLE until a builder call changes it.
     */
    SelectionMode selectionMode = SelectionMode.SINGLE;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SelectionBuilder startSelection(Date minDate, Date maxDate) {
        // Takes the device's default zone and locale at call time.
        return startSelectionWithZone(minDate, maxDate, TimeZone.getDefault(), Locale.getDefault());
    }

    public SelectionBuilder startSelectionWithZone(Date minDate, Date maxDate, TimeZone timeZone, Locale locale) {
        this.minDate = minDate;
        this.maxDate = maxDate;
        this.timeZone = timeZone;
        this.locale = locale;
        // Clearing here means chosen dates must be set after the bounds, through the returned
        // builder.
        selectedDates.clear();
        return new SelectionBuilder();
    }

    public void setOnDateSelectedListener(DateSelectListener listener) {
        dateSelectListener = listener;
    }

    public Date getSelectedDate() {
        // Null when nothing is chosen; otherwise the first date in the list, e.g. the first date
        // passed to setSelectedDates.
        return selectedDates.isEmpty() ? null : selectedDates.get(0);
    }

    public enum SelectionMode {
        SINGLE, MULTIPLE, RANGE
    }

    public interface DateSelectListener {
        void onDateSelected(Date date, View view);
    }

    public class SelectionBuilder {
        public SelectionBuilder withSelectionMode(SelectionMode mode) {
            selectionMode = mode;
            return this;
        }

        public SelectionBuilder setSelectedDates(Collection<Date> dates) {
            selectedDates.clear();
            selectedDates.addAll(dates);
            return this;
        }
    }
}
