/*
 * A Runnable that, when run, calls TopupActivity.bindContacts with the activity held by the
 * ScreenTask it was built with.
 */
package app.ui;

public final class DeferredRunnable implements Runnable {
    private ScreenTask owner;

    @Override
    public final void run() {
        TopupActivity.bindContacts(owner.activity);
    }

    public DeferredRunnable(ScreenTask screenTask) {
        owner = screenTask;
    }
}
