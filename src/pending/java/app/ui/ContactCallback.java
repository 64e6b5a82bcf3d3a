/*
 * Adapts ContactManager to ObjectIntAction: apply passes the object to handleResult and ignores
 * the index.
 */
package app.ui;

public final class ContactCallback implements ObjectIntAction {

    private ContactManager contactManager;

    public ContactCallback(ContactManager contactManager) {
        this.contactManager = contactManager;
    }

    @Override
    public final void apply(Object o, int index) throws Exception {
        contactManager.handleResult(o);
    }
}
