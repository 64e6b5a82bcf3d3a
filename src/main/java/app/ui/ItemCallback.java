/*
 * Callback that receives an item together with its position.
 */
package app.ui;

public interface ItemCallback {
    void accept(int position, Object item);
}
