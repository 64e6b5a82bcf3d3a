/*
 * Runnable that delivers an error message to a SearchLoader's callback unless the loader is
 * already done.
 */
package app.ui;

public final class ErrorDeliveryTask implements Runnable {
    private String message;
    private SearchLoader repository;

    @Override
    public final void run() {
        SearchLoader r = this.repository;
        String m = this.message;
        // A loader that is done ignores late errors, so the callback does not get an error after
        // completion.
        if (!r.isDone()) {
            if (r.callback != null) {
                r.callback.onResult(m);
            }
        }
    }

    public ErrorDeliveryTask(SearchLoader searchLoader, String errorMsg) {
        this.repository = searchLoader;
        this.message = errorMsg;
    }
}
