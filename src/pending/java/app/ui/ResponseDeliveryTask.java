/*
 * Runnable that delivers the SearchRepository session's stored result to its callback when one is
 * set.
 */
package app.ui;

public final class ResponseDeliveryTask implements Runnable {
    private SearchRepository repository;

    @Override
    public final void run() {
        SearchRepository r = this.repository;
        if (r.session.callback != null) {
            // session.result is read when the task runs, not when it is created.
            r.session.callback.onResult(r.session.result);
        }
    }

    public ResponseDeliveryTask(SearchRepository searchRepository) {
        this.repository = searchRepository;
    }
}
