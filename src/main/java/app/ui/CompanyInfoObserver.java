/*
 * Fills the invoice form's company name, tax number, address and email fields from customer
 * invoice details posted to a LiveData, closing the loading dialog first.
 */
package app.ui;

import androidx.lifecycle.Observer;

public final class CompanyInfoObserver implements Observer {
  private ClientInvoiceActivity fragment;

  public CompanyInfoObserver(ClientInvoiceActivity fragment) {
    this.fragment = fragment;
  }

  @Override public final void onChanged(Object obj) {
    ClientInvoiceActivity fragment = this.fragment;
    CustomerInvoiceDetails details = (CustomerInvoiceDetails) obj;
    if (fragment.loadingDialog.isShowing()) {
      fragment.loadingDialog.dismiss();
    }
    // A null value still closes the loading dialog but leaves every field unchanged.
    if (details != null) {
      fragment.ciCompanyNameInput.setText(details.customerTaxName);
      fragment.ciTaxNumberInput.setText(details.customerTaxNo);
      fragment.ciAddressInput.setText(details.customerTaxAddress);
      fragment.ciReceiveEmailInput.setText(details.customerEmail);
    }
  }
}
