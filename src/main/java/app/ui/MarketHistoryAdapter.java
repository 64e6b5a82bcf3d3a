/*
 * RecyclerView adapter that shows each entry of response.data.marketHistory as a row with its name
 * and index, inflated from market_history_item. Rows are read from the response's list on every
 * bind and count. The response's data and list must therefore be present and non-null while the
 * adapter is attached.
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
 * Market index rows (name and index) of a market history response.
 */
public final class MarketHistoryAdapter extends RecyclerView.Adapter<MarketHistoryAdapter.RowHolder> {
    private final Context context;
    private final MarketHistoryResponse response;

    public MarketHistoryAdapter(Context context, MarketHistoryResponse response) {
        this.context = context;
        this.response = response;
    }

    @Override
    public final int getItemCount() {
        // The size is read live, so after the list changes the adapter must be notified for the
        // rows and the count to match.
        return response.data.marketHistory.size();
    }

    @Override
    public final RowHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new RowHolder(LayoutInflater.from(context).inflate(R.layout.market_history_item, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(RowHolder holder, int position) {
        MarketHistoryItem item = response.data.marketHistory.get(position);
        holder.nameText.setText(item.name);
        holder.indexText.setText(item.marketIndex);
    }

    /**
     * Holds the two text views, looked up once per inflated row, so binding does no view lookups.
     */
    static final class RowHolder extends RecyclerView.ViewHolder {
        final TextView nameText;
        final TextView indexText;

        RowHolder(View rowView) {
            super(rowView);
            nameText = (TextView) rowView.findViewById(R.id.tvName);
            indexText = (TextView) rowView.findViewById(R.id.tvValue);
        }
    }
}
