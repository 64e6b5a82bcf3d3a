/*
 * Runnable that, when run, reports failure by calling onError on the listener held by the given
 * contact-list callback.
 */
package app.ui;

public final class SyncTask implements Runnable {
    private ContactListCallback host;

    @Override
    public final void run() {
        this.host.listener.onError();
    }

    public SyncTask(ContactListCallback contactListCallback) {
        this.host = contactListCallback;
    }
}
