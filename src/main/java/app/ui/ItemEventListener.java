/*
 * Callback passing an item event code with an untyped payload.
 */
package app.ui;

public interface ItemEventListener {
    void onItemEvent(int eventCode, Object data);
}
