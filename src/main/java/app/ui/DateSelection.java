package app.ui;

/** A date the flower date picker posts: its dd/MM/yyyy text and its parts (month from 0). */
public final class DateSelection {
    public final String dateText;
    public final Integer day;
    public final Integer month;
    public final Integer year;

    public DateSelection(String dateText, Integer day, Integer month, Integer year) {
        this.dateText = dateText;
        this.day = day;
        this.month = month;
        this.year = year;
    }
}
