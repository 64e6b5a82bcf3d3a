package app.ui;

// The calendar widget's day-cell adapter, as CalendarGridView and MonthView hold it; none of them calls a member of it.
public interface DayViewAdapter {
}
