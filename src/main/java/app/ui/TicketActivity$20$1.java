/*
 * ItemEventListener that ignores every event, since onItemEvent has an empty body.
 */
package app.ui;

final class TicketActivity$20$1 implements ItemEventListener {
    @Override
    public void onItemEvent(int pos, Object obj) {
    }
}
