/*
 * Attached by SendSuccessObserver to the error dialog, so the screen navigates back after the user
 * closes the success message.
 */
package app.ui;

import android.content.DialogInterface;

public final class ReloadOnDismissListener implements DialogInterface.OnDismissListener {
  private ClientInvoiceActivity fragment;

  public ReloadOnDismissListener(ClientInvoiceActivity fragment) {
    this.fragment = fragment;
  }

  @Override public final void onDismiss(DialogInterface dialogInterface) {
    this.fragment.navigateBack();
  }
}
