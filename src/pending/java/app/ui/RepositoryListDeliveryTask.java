/*
 * Runnable that hands the final place list to a RepositoryListLoader's callback on the thread it
 * is posted to.
 */
package app.ui;

import java.util.List;

public final class RepositoryListDeliveryTask implements Runnable {
    private List places;
    private RepositoryListLoader repository;

    @Override
    public final void run() {
        RepositoryListLoader r = this.repository;
        List list = this.places;
        // The callback receives the same list reference given at construction.
        r.callback.onResult(list);
    }

    public RepositoryListDeliveryTask(
            RepositoryListLoader repositoryListLoader, List<Place2> finalResult) {
        this.repository = repositoryListLoader;
        this.places = finalResult;
    }
}
