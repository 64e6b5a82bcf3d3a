/*
 * Dialog dismiss listener that moves input focus back to the owning ClientInvoiceActivity's
 * ciReceiveEmailInput field once the dialog has been dismissed.
 */
package app.ui;

import android.content.DialogInterface;

public final class EmailFocusDismissListener implements DialogInterface.OnDismissListener {
    private ClientInvoiceActivity owner;
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        owner.ciReceiveEmailInput.requestFocus();
    }

    public EmailFocusDismissListener(ClientInvoiceActivity owner) {
        this.owner = owner;
    }
}
