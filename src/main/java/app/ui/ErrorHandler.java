package app.ui;

/** Called by ThrottledClickListener after a bound click method threw; the listener has already caught it. */
final class ErrorHandler {
    static void handle() {
    }
}
