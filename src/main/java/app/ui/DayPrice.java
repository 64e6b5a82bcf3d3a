package app.ui;

/** The price a calendar day carries (CalendarDay2.price). */
final class DayPrice {
}
