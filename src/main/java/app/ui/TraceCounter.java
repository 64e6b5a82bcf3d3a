/*
 * Holds one public static int, shared process-wide and starting at zero.
 */
package app.ui;

public final class TraceCounter {
    public static int depth;
}
