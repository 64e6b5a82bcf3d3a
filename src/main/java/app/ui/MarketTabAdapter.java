/*
 * Selection lives in the items themselves: this adapter only reads each item's isSelected flag
 * when binding. Whoever handles onItemClick must update the flags and notify the adapter for the
 * highlight to move. Rows reuse the market_history_item layout, with the same name and index views
 * as the history list.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;

import java.util.List;

/**
 * The market detail screen's strip of markets (name and index); the selected market is shown selected and a tap
 * hands its position to the listener.
 */
public final class MarketTabAdapter extends RecyclerView.Adapter<MarketTabAdapter.TabHolder> {

    public interface ItemClickListener {
        void onItemClick(int index);
    }

    private final Context context;
    private final List<MarketHistoryItem> items;
    private final ItemClickListener listener;

    public MarketTabAdapter(Context context, List<MarketHistoryItem> items, ItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final TabHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new TabHolder(LayoutInflater.from(context).inflate(R.layout.market_history_item, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(TabHolder holder, final int position) {
        MarketHistoryItem item = items.get(position);
        holder.nameText.setText(item.name);
        holder.indexText.setText(item.marketIndex);
        // setSelected lets the row's state-list drawables or colours show the selected look.
        holder.itemView.setSelected(item.isSelected);
        // A new listener is set on every bind, replacing whatever the recycled view held; it
        // reports the position captured at this bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(position);
            }
        });
    }

    static final class TabHolder extends RecyclerView.ViewHolder {
        final TextView nameText;
        final TextView indexText;

        TabHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.tvName);
            indexText = (TextView) itemView.findViewById(R.id.tvValue);
        }
    }
}
