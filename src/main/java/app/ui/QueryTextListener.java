package app.ui;

import androidx.appcompat.widget.SearchView;

public final class QueryTextListener implements SearchView.OnQueryTextListener {
   private DistrictListAdapter adapter;

   @Override
   public final boolean onQueryTextSubmit(String query) {
      return false;
   }

   @Override
   public final boolean onQueryTextChange(String newText) {
      this.adapter.getFilter().filter((CharSequence) newText);
      return false;
   }

   QueryTextListener(DistrictListAdapter adapter) {
      this.adapter = adapter;
   }
}
