/*
 * Moves keyboard focus back to the invoice form's tax number field when the dialog closes, so the
 * user lands on that input.
 */
package app.ui;

import android.content.DialogInterface;

public final class TaxNumberFocusListener implements DialogInterface.OnDismissListener {
  private ClientInvoiceActivity fragment;

  public TaxNumberFocusListener(ClientInvoiceActivity fragment) {
    this.fragment = fragment;
  }

  @Override public final void onDismiss(DialogInterface dialogInterface) {
    fragment.ciTaxNumberInput.requestFocus();
  }
}
