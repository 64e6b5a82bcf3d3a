/*
 * Holds one shared version number, 6, as a boxed Long.
 */
package app.ui;

public final class StorageConstants {
    public static final Long VERSION = 6L;
}
