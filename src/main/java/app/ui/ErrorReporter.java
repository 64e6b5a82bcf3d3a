/*
 * Error-reporting hooks whose two overloads both have empty bodies.
 */
package app.ui;

public final class ErrorReporter {
    public static void report() {
    }

    public static void report(Throwable error) {
    }
}
