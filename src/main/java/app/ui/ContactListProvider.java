/*
 * Serves as a ListProvider by returning the visible items of the given FriendsFragment's adapter.
 */
package app.ui;

import java.util.List;

public final class ContactListProvider implements ListProvider {
    @Override
    public final List getContacts() {
        return this.session.adapter.visibleItems;
    }

    private FriendsFragment session;

    public ContactListProvider(FriendsFragment session) {
        this.session = session;
    }
}
