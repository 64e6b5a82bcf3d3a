/*
 * Dialog dismiss listener that, whenever the dialog closes by any means, calls returnResult on the
 * ClientInvoiceActivity given at construction.
 */
package app.ui;

import android.content.DialogInterface;

public final class ClosePromptDismissListener implements DialogInterface.OnDismissListener {
    private ClientInvoiceActivity owner;
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        owner.returnResult();
    }

    public ClosePromptDismissListener(ClientInvoiceActivity owner) {
        this.owner = owner;
    }
}
