/*
 * Limits the search input's length whenever a new combined note size is posted.
 */
package app.ui;

import android.text.InputFilter;

import androidx.lifecycle.Observer;

public final class SearchLengthFilterObserver implements Observer {
  private SearchOptionsActivity view;

  public SearchLengthFilterObserver(SearchOptionsActivity view) {
    this.view = view;
  }

  @Override public final void onChanged(Object obj) {
    SearchOptionsActivity view = this.view;
    int intValue = ((Integer) obj).intValue();
    int length = view.cnSearchInput.getText().toString().length();
    // Leave room for the selected options within the 200 character limit
    InputFilter[] filters = {new InputFilter.LengthFilter(200 - (intValue - length))};
    // Example: a combined size of 150 with 50 typed characters allows 200 - (150 - 50) = 100;
    // setFilters replaces any earlier filters.
    view.cnSearchInput.setFilters(filters);
  }
}
