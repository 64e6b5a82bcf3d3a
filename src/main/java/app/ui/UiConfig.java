/*
 * Global design-mode flag, false until something sets it.
 */
package app.ui;

public final class UiConfig {
    public static boolean IS_DESIGN_MODE;
}
