/*
 * Handles the trip loaded for the invoice screen: it closes the loading dialog, then either shows
 * an invoice already issued for that trip as a locked form, or records the trip id and hands over
 * to prepareForm for fresh entry.
 */
package app.ui;

import androidx.lifecycle.Observer;

public final class InvoiceInfoObserver implements Observer {
  private ClientInvoiceActivity fragment;

  public InvoiceInfoObserver(ClientInvoiceActivity fragment) {
    this.fragment = fragment;
  }

  @Override public final void onChanged(Object obj) {
    ClientInvoiceActivity fragment = this.fragment;
    Trip trip = (Trip) obj;
    if (fragment.loadingDialog.isShowing()) {
      fragment.loadingDialog.dismiss();
    }
    // An invoice was already issued: show its data and lock the form
    if (trip != null && trip.companyName != null && trip.customerTaxNo != null && trip.customerTaxAddress != null && trip.customerEmail != null) {
      fragment.ciCompanyNameInput.setText(trip.companyName);
      fragment.ciTaxNumberInput.setText(trip.customerTaxNo);
      fragment.ciAddressInput.setText(trip.customerTaxAddress);
      fragment.ciReceiveEmailInput.setText(trip.customerEmail);
      fragment.prefilled = true;
      fragment.invoiceIssued = true;
      fragment.disableInputs();
      fragment.ciSubmitButton.setText(fragment.getString(com.brarador.Agribank3g.R.string.done));
      // SendSuccessObserver reads processed later to choose its confirmation path.
      fragment.processed = true;
      fragment.requestId = trip.tripId;
      // Returning here skips prepareForm, so the form stays locked with the issued data.
      return;
    }
    fragment.requestId = trip.tripId;
    fragment.prepareForm();
  }
}
