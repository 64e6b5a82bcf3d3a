/*
 * Navigates the invoice screen back once the dialog it is attached to has been dismissed, however
 * it was closed.
 */
package app.ui;

import android.content.DialogInterface;

public final class RefreshOnDismissListener implements DialogInterface.OnDismissListener {
  private ClientInvoiceActivity fragment;

  public RefreshOnDismissListener(ClientInvoiceActivity fragment) {
    this.fragment = fragment;
  }

  @Override public final void onDismiss(DialogInterface dialogInterface) {
    this.fragment.navigateBack();
  }
}
