/*
 * Holds one nested event class that carries no data at all.
 */
package app.ui;

public final class BottomSheetEvents {
    public static final class ItemSelected {
    }
}
