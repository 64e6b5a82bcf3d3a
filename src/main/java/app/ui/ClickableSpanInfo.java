/*
 * Immutable holder that pairs span text of any type with a click listener object and a colour int.
 */
package app.ui;

public final class ClickableSpanInfo<T> {
    public final T text;
    public final Object clickListener;
    public final int color;

    public ClickableSpanInfo(T text, Object clickListener, int color) {
        this.text = text;
        this.clickListener = clickListener;
        this.color = color;
    }
}
