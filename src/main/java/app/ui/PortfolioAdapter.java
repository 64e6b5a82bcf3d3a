/*
 * Binds each ShareTrade to one inflated market_portfolio_item row. Its five values are copied into
 * views that RowHolder looks up once per row. The list is kept as the caller passed it, so the
 * caller must notify the adapter after changing it.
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
 * Bought shares of the portfolio: symbol, quantity, buy price, current price and profit.
 */
public final class PortfolioAdapter extends RecyclerView.Adapter<PortfolioAdapter.RowHolder> {
    private final Context context;
    /**
     * Kept by reference, not copied; getItemCount and binding read it live.
     */
    private final List<ShareTrade> items;

    public PortfolioAdapter(Context context, List<ShareTrade> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RowHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated with the parent but not attached, so the parent's layout params apply and
        // RecyclerView adds the row itself.
        return new RowHolder(LayoutInflater.from(context).inflate(R.layout.market_portfolio_item, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(RowHolder holder, int position) {
        // Each value goes to setText unchanged: giaGD fills tvBuyPrice, giaTT fills tvValue and
        // lai fills tvProfit.
        ShareTrade item = items.get(position);
        holder.symbolText.setText(item.symbol);
        holder.quantityText.setText(item.quantity);
        holder.buyPriceText.setText(item.giaGD);
        holder.priceText.setText(item.giaTT);
        holder.profitText.setText(item.lai);
    }

    /**
     * Looks up the five text views once when the row is created, so binding needs no findViewById
     * calls.
     */
    static final class RowHolder extends RecyclerView.ViewHolder {
        final TextView symbolText;
        final TextView quantityText;
        final TextView buyPriceText;
        final TextView priceText;
        final TextView profitText;

        RowHolder(View rowView) {
            super(rowView);
            symbolText = (TextView) rowView.findViewById(R.id.tvMa);
            quantityText = (TextView) rowView.findViewById(R.id.tvQuantity);
            buyPriceText = (TextView) rowView.findViewById(R.id.tvBuyPrice);
            // The current price is shown in tvValue; no view with a price id is used.
            priceText = (TextView) rowView.findViewById(R.id.tvValue);
            profitText = (TextView) rowView.findViewById(R.id.tvProfit);
        }
    }
}
