/*
 * Shows sort options as rows, each with a title and a radio button, checking the one that equals
 * the current selection. The entries of the given map are copied into a list once, so row order
 * follows HashMap iteration order rather than insertion order. Tapping a title clicks its radio
 * button, and SortSelectionListener then updates selected, rebinds the rows and later notifies
 * OnSortSelectedListener.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SortByAdapter extends RecyclerView.Adapter {
    /**
     * Null means no row is checked; each bind compares it with the row's option using equals.
     */
    public SearchFilters.SortOption selected;

    public OnSortSelectedListener listener;
    private Context context;
    /**
     * Each entry keeps its Integer key, but rows read only the option value.
     */
    List<Map.Entry<Integer, SearchFilters.SortOption>> entries = new ArrayList<>();

    public interface OnSortSelectedListener {
        void onSortChanged();
    }

    public SortByAdapter(HashMap<Integer, SearchFilters.SortOption> options, SearchFilters.SortOption selected, OnSortSelectedListener listener, Context context) {
        this.context = context;
        this.selected = selected;
        this.listener = listener;
        entries.addAll(options.entrySet());
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SortViewHolder sortViewHolder = (SortViewHolder) holder;
        SearchFilters.SortOption option = entries.get(position).getValue();
        sortViewHolder.title.setText(option.name);
        sortViewHolder.radioButton.setChecked(option.equals(selected));
        // New listeners are made on every bind, so the captured holder and position match the row
        // they now show.
        sortViewHolder.title.setOnClickListener(new SortTitleClickListener(sortViewHolder));
        sortViewHolder.radioButton.setOnClickListener(new SortSelectionListener(SortByAdapter.this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        return new SortViewHolder(inflater.inflate(R.layout.bh_item_sort_by, parent, false));
    }

    public final class SortViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        RadioButton radioButton;

        public SortViewHolder(View view) {
            super(view);
            this.radioButton = (RadioButton) view.findViewById(R.id.radioButton);
            this.title = (TextView) view.findViewById(R.id.tvTitle);
        }
    }
}
