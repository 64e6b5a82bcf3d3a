package app.ui;

import java.util.HashMap;

// Sends one page of the phone's contacts to the server for the friend sync. The request's fields are hidden in the
// sources, so it sends nothing and hands back no result.
final class UploadContactsTask implements Runnable {
    private ContactCache cache;
    private HashMap contacts;
    private ResponseCallback callback;

    UploadContactsTask(ContactCache cache, HashMap contacts, ResponseCallback callback) {
        this.cache = cache;
        this.contacts = contacts;
        this.callback = callback;
    }

    @Override
    public final void run() {
        ContactCache.deliverEmpty(callback);
    }
}
