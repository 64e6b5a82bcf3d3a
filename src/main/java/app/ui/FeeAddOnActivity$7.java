/*
 * No-op item listener for the new-flight selection adapter.
 */
package app.ui;

final class FeeAddOnActivity$7 implements ItemEventListener {
    @Override
    public final void onItemEvent(int eventID, Object item) {
    }
}
