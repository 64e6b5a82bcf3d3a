/*
 * Runnable that reports a null result to the SearchRepository session's callback when one is set.
 */
package app.ui;

public final class NullDeliveryTask implements Runnable {
    private SearchRepository repository;

    @Override
    public final void run() {
        SearchRepository r = this.repository;
        if (r.session.callback != null) {
            r.session.callback.onResult(null);
        }
    }

    public NullDeliveryTask(SearchRepository searchRepository) {
        this.repository = searchRepository;
    }
}
