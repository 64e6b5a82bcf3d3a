package app.ui;

import androidx.lifecycle.Observer;

public final class SearchStateObserver implements Observer {
  private SearchOptionsActivity view;

  public SearchStateObserver(SearchOptionsActivity view) {
    this.view = view;
  }

  @Override public final void onChanged(Object obj) {
    SearchOptionsActivity view = this.view;
    InvoiceRequest request = (InvoiceRequest) obj;
    view.cnSearchInput.setText(request.searchText);
    view.cnExtractInvoice.setChecked(request.extractInvoice);
    InvoiceOptionAdapter adapter = view.adapter;
    adapter.selectedOptions = request.selectedOptions;
    adapter.notifyDataSetChanged();
  }
}
