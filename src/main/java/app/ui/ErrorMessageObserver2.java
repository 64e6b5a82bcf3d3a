/*
 * A LiveData observer for ClientInvoiceActivity that takes each emitted value as a String and
 * makes it the error dialog's content.
 */
package app.ui;

import androidx.lifecycle.Observer;

public final class ErrorMessageObserver2 implements Observer {
    private ClientInvoiceActivity owner;
    @Override
    public final void onChanged(Object o) {
        // The dismiss listener is attached before the content is set, so dismissing this dialog
        // refreshes the owner.
        owner.errorDialog.setOnDismissListener(new RefreshOnDismissListener(owner));
        owner.errorDialog.setContent((String) o);
    }

    public ErrorMessageObserver2(ClientInvoiceActivity owner) {
        this.owner = owner;
    }
}
