package app.ui;

/**
 * The detail a calendar day cell carries; the code only holds and prints it.
 */
final class ShowtimeDetail {
}
