/*
 * Adapts ContactManager to ObjectIntAction: apply forwards each value to handle and ignores the
 * index.
 */
package app.ui;

public final class CallbackAdapter3 implements ObjectIntAction {
    private ContactManager target;

    public CallbackAdapter3(ContactManager target) {
        this.target = target;
    }

    @Override
    public final void apply(Object value, int index) throws Exception {
        this.target.handle(value);
    }
}
