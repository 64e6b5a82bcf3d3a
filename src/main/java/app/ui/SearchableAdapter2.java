/*
 * Adds text filtering on top of BaseItemAdapter. setItems stores the full list, and ItemFilter
 * builds the matching subset and publishes it as filteredItems, which alone sets the row count.
 * Android's Filter runs performFiltering on a worker thread and publishResults on the main thread.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvatia.common.UtilsString;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class SearchableAdapter2<T extends SearchableAdapter2.SearchableItem, K extends RecyclerView.ViewHolder> extends BaseItemAdapter<T, K> implements Filterable {
    public List<T> filteredItems;

    public ItemFilter filter = new ItemFilter();

    public SearchableAdapter2(Context context, AdapterItemCallback clickHandler) {
        super(context, clickHandler);

    }

    /**
     * Only the full list is replaced; filteredItems keeps its old value until the filter runs
     * again.
     */
    @Override
    public final void setItems(List<T> items) {
        this.items = items;
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    @Override
    public int getItemCount() {
        // A null filteredItems counts as zero rows, so nothing is shown before the first filter
        // result.
        return filteredItems == null ? 0 : filteredItems.size();
    }

    @Override
    public void onBindViewHolder(final K holder, final int position) {
        T item = items.get(position);


        BaseItemAdapter adapter = this;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.clickHandler.onItemClick(adapter.self, position);
            }
        });


    }

    public final class ItemFilter extends Filter {
        private SearchableAdapter2 adapter;

        public ItemFilter() {
            this.adapter = SearchableAdapter2.this;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            // The constraint must be non-null, since toString is called on it directly.
            String filterString = constraint.toString().toLowerCase(Locale.getDefault());

            FilterResults results = new FilterResults();

            final List<T> list = adapter.items;

            int count = list.size();
            final ArrayList<T> nlist = new ArrayList<>(count);

            String filterableString;

            for (int i = 0; i < count; i++) {
                filterableString = ((SearchableAdapter2.SearchableItem) list.get(i)).getSearchText();

                // The item text is made URL-friendly and then lower-cased, while the query is
                // lower-cased first and then made URL-friendly; a match is any substring hit.
                if (UtilsString.toUrlFriendly(filterableString).toLowerCase(Locale.getDefault()).contains(UtilsString.toUrlFriendly(filterString))) {
                    nlist.add(list.get(i));
                }
            }

            // A new list is published on every pass, so the full items list is never altered by
            // filtering.
            results.values = nlist;
            results.count = nlist.size();

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            SearchableAdapter2 adapter1 = this.adapter;
            // A null result empties the current filtered list in place instead of replacing it.
            if (results == null) {
                adapter1.filteredItems.clear();
            } else {
                // noinspection unchecked
                adapter1.filteredItems = (List<T>) results.values;
            }
            // Notifies the outer adapter so the RecyclerView redraws with the new count.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Items must extend this to supply the text that the filter searches.
     */
    public static abstract class SearchableItem {
        public abstract String getSearchText();
    }
}
