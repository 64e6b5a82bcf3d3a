/*
 * Supplies a time in milliseconds through one method, and each implementation decides which clock
 * it reads.
 */
package app.ui;

public interface TimeSource {
    long getTimeMillis();
}
