package app.ui;

// Reads one page of the phone's contacts for the friend sync. The columns and order it reads are hidden in the
// sources, so it hands back no page: the sync ends there.
final class FetchContactsTask implements Runnable {
    private ContactCache cache;
    private ResponseCallback callback;
    private int index;

    FetchContactsTask(ContactCache cache, ResponseCallback callback, int index) {
        this.cache = cache;
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final void run() {
        ContactCache.deliverEmpty(callback);
    }
}
