/*
 * Enum with four constants: NONE, FIRST, MIDDLE and LAST.
 */
package app.ui;

public enum DayStyle {
    NONE, FIRST, MIDDLE, LAST
}
