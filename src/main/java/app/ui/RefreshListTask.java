package app.ui;

import java.util.List;

public final class RefreshListTask implements Runnable
{
    private KeywordSearchCallback owner;
    private List items;

    public RefreshListTask(final KeywordSearchCallback owner, final List items) {
        super();
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final void run() {
        this.owner.activity.setSuggestions(this.items);
    }
}
