/*
 * RecyclerView adapter for a filterable list of KeyValueEntity rows; each row shows the key,
 * optionally the value, and optionally a tick icon. items is the list shown and originalItems is a
 * snapshot of the starting entries. getFilter matches the query against the snapshot, and
 * publishResults either replaces items or clears it, then redraws. Row clicks go through
 * KeyValueAdapter2$3, which reads the package-visible items and listener fields.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.KeyValueEntity;

import java.util.ArrayList;

public final class KeyValueAdapter2 extends RecyclerView.Adapter implements Filterable {
    private boolean checkable;
    private Context context;
    private int displayMode;
    ItemEventListener listener;
    /**
     * At first this is the caller's own list object, not a copy.
     */
    ArrayList<KeyValueEntity> items;
    private ArrayList<KeyValueEntity> originalItems;
    /**
     * Never set in this class, so it keeps Java's default of 0: when checkable is true, the first
     * row is drawn ticked.
     */
    public int selectedPosition;


    public KeyValueAdapter2(ArrayList<KeyValueEntity> mList, Context mContext, boolean cBox, int displayMode, ItemEventListener listener) {
        this.items = mList;
        this.context = mContext;
        this.checkable = cBox;
        this.displayMode = displayMode;
        this.listener = listener;
        // The snapshot is built only when the starting list is non-empty; otherwise originalItems
        // stays null.
        if (mList != null && mList.size() > 0) {
            this.originalItems = new ArrayList<>();
            this.originalItems.addAll(mList);
        }

    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        if (this.items == null) {
            return 0;
        }
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new KeyValueViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_dialog_normal, parent, false));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        KeyValueViewHolder keyValueViewHolder = (KeyValueViewHolder) viewHolder;
        // getValue must not be null, because toString is called on it.
        KeyValueEntity keyValueEntity = this.items.get(position);
        if (keyValueEntity != null) {
            keyValueViewHolder.nameText.setText(keyValueEntity.getKey());
            keyValueViewHolder.valueText.setText(keyValueEntity.getValue().toString());
            if (this.checkable) {
                if (position == this.selectedPosition) {
                    keyValueViewHolder.checkIcon.setImageResource(R.drawable.ic_tick);
                } else {
                    keyValueViewHolder.checkIcon.setImageResource(R.drawable.ic_untick);
                }
            } else {
                // 8 is View.GONE, so rows that are not checkable take no space for the icon.
                keyValueViewHolder.checkIcon.setVisibility(8);
            }
            // A displayMode of 1 hides the value (8 = View.GONE); any other mode shows it (0 =
            // View.VISIBLE).
            if (this.displayMode == 1) {
                keyValueViewHolder.valueText.setVisibility(8);
            } else {
                keyValueViewHolder.valueText.setVisibility(0);
            }
            keyValueViewHolder.rootLayout.setOnClickListener(new KeyValueAdapter2$3(this, position));
        }
    }

    @Override // android.widget.Filterable
    public Filter getFilter() {
        return new Filter() {
            @Override
            // android.widget.Filter
            protected FilterResults performFiltering(CharSequence charSequence) {
                // The query has its diacritics removed and is lower-cased. Keys get the same
                // treatment, but values are only lower-cased, so a value with accents will not
                // match the same query typed without them.
                String lowerCase = TicketUtils.removeDiacritics(charSequence.toString()).toLowerCase();
                FilterResults filterResults = new FilterResults();
                // An empty query returns every original entry.
                if (StringUtils.isEmpty(lowerCase)) {
                    // A copy, so that clearing the shown list never clears the full list
                    filterResults.values = new ArrayList<>(KeyValueAdapter2.this.originalItems);
                    filterResults.count = KeyValueAdapter2.this.originalItems.size();
                } else {
                    ArrayList arrayList2 = new ArrayList();
                    for (KeyValueEntity keyValueEntity : KeyValueAdapter2.this.originalItems) {
                        // An entity matches when its key or its value contains the query. For
                        // example, query "ha" matches the key "Ha Noi", because after lower-casing
                        // "ha noi" contains "ha".
                        if (keyValueEntity != null
                                && (!StringUtils.isEmpty(keyValueEntity.getKey()) && TicketUtils.removeDiacritics(keyValueEntity.getKey()).toLowerCase().contains(lowerCase)
                                || !StringUtils.isEmpty(keyValueEntity.getValue().toString()) && keyValueEntity.getValue().toString().toLowerCase().contains(lowerCase))) {
                            arrayList2.add(keyValueEntity);
                        }
                    }
                    filterResults.values = arrayList2;
                    filterResults.count = arrayList2.size();
                }
                return filterResults;
            }

            @Override
            // android.widget.Filter
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // With no matches, the shown list is cleared in place instead of replaced, so
                // every row disappears.
                if (filterResults.count == 0) {
                    KeyValueAdapter2.this.items.clear();
                } else {
                    // Otherwise items now points at the list the filter built.
                    KeyValueAdapter2.this.items = (ArrayList) filterResults.values;
                }
                KeyValueAdapter2.this.notifyDataSetChanged();
            }
        };
    }

    public final class KeyValueViewHolder extends RecyclerView.ViewHolder {
        private ImageView checkIcon;
        private TextView nameText;
        private LinearLayout rootLayout;
        private TextView valueText;

        public KeyValueViewHolder(View view) {
            super(view);
            this.checkIcon = (ImageView) view.findViewById(R.id.ivCheck);
            this.nameText = (TextView) view.findViewById(R.id.tvName);
            this.valueText = (TextView) view.findViewById(R.id.tvValue);
            this.rootLayout = (LinearLayout) view.findViewById(R.id.llRoot);
        }
    }
}
