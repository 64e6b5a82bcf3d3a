/*
 * When the finish callback fires, marks the find-driver fragment as cancelling and awaiting
 * confirmation, then asks the host activity to go back. The flags are set first, so anything the
 * back press triggers already sees them.
 */
package app.ui;

public final class BackPressedCallback implements FinishCallback {

    private FindDriverFragment fragment;

    public BackPressedCallback(FindDriverFragment findDriverFragment) {
        this.fragment = findDriverFragment;
    }

    @Override // app.ui.FinishCallback
    public final void onFinish() {
        FindDriverFragment findDriverFragment = this.fragment;
        findDriverFragment.isCancelling = true;
        findDriverFragment.isAwaitingConfirm = true;
        findDriverFragment.hostActivity.onBackPressed();
    }
}
