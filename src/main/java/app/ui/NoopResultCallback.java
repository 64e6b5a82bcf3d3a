/*
 * Item listener that ignores every event; it serves the flight list.
 */
package app.ui;

final class NoopResultCallback implements ItemEventListener {

    @Override
    public final void onItemEvent(int code, Object obj) {
    }
}
