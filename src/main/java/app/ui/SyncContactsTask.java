/*
 * Runnable that, when run, hands the whole contact-list response it was built with to the success
 * handler of the contact-list callback's listener.
 */
package app.ui;

public final class SyncContactsTask implements Runnable {
    private ContactListCallback host;
    private ContactListResponse2 response;

    @Override
    public final void run() {
        this.host.listener.onSuccess(this.response);
    }

    public SyncContactsTask(ContactListCallback contactListCallback, ContactListResponse2 contactListResponse2) {
        this.host = contactListCallback;
        this.response = contactListResponse2;
    }
}
