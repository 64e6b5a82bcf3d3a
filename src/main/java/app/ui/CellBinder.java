/*
 * A callback that fills one DayCellView with its child views.
 */
package app.ui;

public interface CellBinder {
    void bind(DayCellView dayCellView);
}
