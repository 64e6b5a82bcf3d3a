/*
 * Restores the search options screen from a saved request, setting the note text, the invoice
 * checkbox and the adapter's selected note options.
 */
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
    view.cnSearchInput.setText(request.note);
    view.cnExtractInvoice.setChecked(request.includeInvoice);
    NoteOptionAdapter adapter = view.adapter;
    adapter.selectedValues = request.noteOptions;
    // Needed so rows already on screen redraw with the new selection.
    adapter.notifyDataSetChanged();
  }
}
