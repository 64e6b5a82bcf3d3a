/*
 * Copies each change of a customer's email field into the model, trimmed, and reports a user edit
 * to the adapter's callback.
 */
package app.ui;

final class EmailWatcher extends TextWatcherAdapter2 {
    private CustomerInfoAdapter.CustomerViewHolder holder;
    /**
     * Holds whether this row is row 0, passed unchanged to onDetailsEdited.
     */
    private boolean applyAll;
    private CustomerInfo customer;
    private CustomerInfoAdapter.ApplyAllCallback callback;

    @Override
    final public void onTextChanged(CharSequence content) {
        // The model is updated in both branches; only the callback call depends on the holder not
        // being mid-update and the text differing from the stored value.
        if (!holder.updating && !content.equals(customer.contactEmail)) {
            customer.contactEmail = content.toString().trim();
            callback.onDetailsEdited(applyAll);
        } else {
            customer.contactEmail = content.toString().trim();
        }
    }

    EmailWatcher(CustomerInfoAdapter.CustomerViewHolder holder, CustomerInfo customer, CustomerInfoAdapter.ApplyAllCallback callback, boolean applyAll) {
        this.holder = holder;
        this.customer = customer;
        this.callback = callback;
        this.applyAll = applyAll;
    }
}
