/*
 * Runnable that, when run, passes its stored list to setSuggestions on the activity of the owning
 * SearchResultCallback2.
 */
package app.ui;

import java.util.List;

public final class RefreshListTask implements Runnable
{
    private SearchResultCallback2 owner;
    private List items;

    public RefreshListTask(final SearchResultCallback2 owner, final List items) {
        super();
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final void run() {
        this.owner.activity.setSuggestions(this.items);
    }
}
