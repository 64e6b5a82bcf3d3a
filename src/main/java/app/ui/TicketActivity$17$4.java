/*
 * ItemEventListener that ignores every event, since onItemEvent has an empty body.
 */
package app.ui;

final class TicketActivity$17$4 implements ItemEventListener {
    @Override
    public void onItemEvent(int pos, Object obj) {
    }
}
