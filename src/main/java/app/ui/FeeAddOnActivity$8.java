/*
 * No-op item listener for the old-flight selection adapter.
 */
package app.ui;

final class FeeAddOnActivity$8 implements ItemEventListener {
    @Override
    public final void onItemEvent(int eventID, Object item) {
    }


}
