/*
 * No-op item listener given to the name-change passenger adapter.
 */
package app.ui;

final class FeeAddOnActivity$2 implements ItemEventListener {
    @Override
    public final void onItemEvent(int eventID, Object item) {
    }


}
