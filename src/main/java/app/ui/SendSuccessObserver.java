/*
 * Reacts to a successful invoice send by closing the loading dialog, locking the form and
 * labelling the submit button as done. When the form had been loaded as already issued, the
 * message goes to the error dialog, whose dismissal navigates back; otherwise a short success
 * dialog shows and its dismissal hands over to ClosePromptDismissListener.
 */
package app.ui;

import android.app.Dialog;

import androidx.lifecycle.Observer;

public final class SendSuccessObserver implements Observer {
  private ClientInvoiceActivity fragment;

  public SendSuccessObserver(ClientInvoiceActivity fragment) {
    this.fragment = fragment;
  }

  @Override public final void onChanged(Object obj) {
    ClientInvoiceActivity fragment = this.fragment;
    if (fragment.loadingDialog.isShowing()) {
      fragment.loadingDialog.dismiss();
    }
    fragment.invoiceIssued = true;
    fragment.disableInputs();
    fragment.ciSubmitButton.setText(fragment.getString(com.brarador.Agribank3g.R.string.done));
    // processed is set by InvoiceInfoObserver when the loaded trip already carried invoice data.
    if (fragment.processed) {
      String message = fragment.getString(com.brarador.Agribank3g.R.string.success_send_invoice);
      fragment.errorDialog.setOnDismissListener(new ReloadOnDismissListener(fragment));
      fragment.errorDialog.setContent(message);
      return;
    }
    AutoCloseDialog.Builder builder = new AutoCloseDialog.Builder(fragment);
    builder.owner.placeholderRes = com.brarador.Agribank3g.R.drawable.ic_success_white;
    String message = fragment.getString(com.brarador.Agribank3g.R.string.send_invoice_success);
    builder.owner.message = message;
    // A durationMillis of 1000 gives the success dialog a one-second display time.
    builder.owner.durationMillis = 1000L;
    Dialog dialog = builder.owner;
    dialog.setOnDismissListener(new ClosePromptDismissListener(fragment));
    dialog.show();
  }
}
