/*
 * No-op item listener for the seat-info adapter.
 */
package app.ui;

final class FeeAddOnActivity$9 implements ItemEventListener {
    @Override
    public final void onItemEvent(int eventID, Object item) {
    }

}
