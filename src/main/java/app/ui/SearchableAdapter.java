/*
 * Adds text filtering to a list adapter of searchable models. setItems keeps a full copy in
 * originalItems and the displayed list in items. SearchFilter matches against originalItems,
 * replaces items with the matches and triggers a redraw. Row taps pass the adapter and the tapped
 * position to the binder inherited from the base class.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.ticketlib.Entity.ISearchModel;

import java.util.ArrayList;
import java.util.List;

public abstract class SearchableAdapter<T extends ISearchModel
                                        , K extends RecyclerView.ViewHolder>
        extends BaseListAdapter<T, K> implements Filterable {

    public List<T> items;
    public List<T> originalItems;
    public SearchFilter searchFilter= new SearchFilter();

    public interface Searchable {
        String getStringForSearching();
    }


    SearchableAdapter(Context context, AdapterBinder binder) {
        super(context, binder);
    }

    @Override
    public void onBindViewHolder(K holder, final int position) {
        items.get(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is captured at bind time, so it indexes the currently filtered
                // items list, not originalItems.
                SearchableAdapter.this.binder.bindAdapter(SearchableAdapter.this.self, position);
            }
        });
    }

    @Override
    public final void setItems(List<T> m) {
        // Both lists are created once and then cleared and refilled. items is a separate copy, so
        // filtering never changes originalItems.
        if(originalItems == null) originalItems = new ArrayList<>();
        originalItems.clear();
        originalItems.addAll(m);
        if(items == null) items = new ArrayList<>();
        items.clear();
        items.addAll(originalItems);
    }


    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Filter getFilter() {
        return searchFilter;
    }

    public final class SearchFilter extends Filter{

        private SearchableAdapter owner;

        public SearchFilter() {
            super();
            owner = SearchableAdapter.this;
        }

        @Override
        protected final FilterResults performFiltering(CharSequence charSequence) {
            // The query is lower-cased with the app locale and then normalized. Each model's
            // search string is normalized, then lower-cased, and the model matches when that
            // string contains the query.
            String filterString = charSequence.toString().toLowerCase(AppConstants.getLocale(owner.context));
            FilterResults results = new FilterResults();
            List<T> list = new ArrayList<>();
            T model;
            for (int i=0;i<owner.originalItems.size();i++) {
                model = (T) owner.originalItems.get(i);
                if (StringUtils.normalize(model.getStringForSearching()).toLowerCase(AppConstants.getLocale(owner.context)).contains(StringUtils.normalize(filterString))) {
                    list.add(model);
                }
            }
            results.values = list;
            results.count = list.size();
            return results;
        }

        @Override
        protected final void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // A null result clears the shown list. Otherwise items becomes the filter's new list,
            // which later setItems calls clear and refill.
            if (filterResults == null) {
                owner.items.clear();
            } else {
                owner.items = (List<T>) filterResults.values;
            }
            owner.notifyDataSetChanged();
        }
    }
}
