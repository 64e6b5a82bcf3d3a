package app.ui;

import java.util.List;

/**
 * Supplies a raw List from getContacts, with no element type stated.
 */
public interface ListProvider {
    List getContacts();
}
