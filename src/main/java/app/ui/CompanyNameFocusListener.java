/*
 * Moves keyboard focus back to the invoice form's company name field when the dialog closes, so
 * the user lands on that input.
 */
package app.ui;

import android.content.DialogInterface;

public final class CompanyNameFocusListener implements DialogInterface.OnDismissListener {
  private ClientInvoiceActivity fragment;

  public CompanyNameFocusListener(ClientInvoiceActivity fragment) {
    this.fragment = fragment;
  }

  @Override public final void onDismiss(DialogInterface dialogInterface) {
    fragment.ciCompanyNameInput.requestFocus();
  }
}
