/*
 * Moves keyboard focus back to the invoice form's address field when the dialog closes, so the
 * user lands on that input to edit it.
 */
package app.ui;

import android.content.DialogInterface;

public final class AddressFocusListener implements DialogInterface.OnDismissListener {
  private ClientInvoiceActivity fragment;

  public AddressFocusListener(ClientInvoiceActivity fragment) {
    this.fragment = fragment;
  }

  @Override public final void onDismiss(DialogInterface dialogInterface) {
    fragment.ciAddressInput.requestFocus();
  }
}
