/*
 * Binds a list of OrderItem values into rows of the market_order_book_item layout, one row per
 * item, writing each item's price and quantity strings into two text views. The adapter keeps the
 * list reference it was given rather than a copy, so the row count follows that list and whoever
 * changes it must notify the adapter.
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
 * Order book rows (price and quantity) of the buy or sell side.
 */
public final class OrderBookAdapter extends RecyclerView.Adapter<OrderBookAdapter.RowHolder> {
    private final Context context;
    private final List<OrderItem> items;

    public OrderBookAdapter(Context context, List<OrderItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RowHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new RowHolder(LayoutInflater.from(context).inflate(R.layout.market_order_book_item, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(RowHolder holder, int position) {
        OrderItem item = items.get(position);
        holder.priceText.setText(item.price);
        holder.quantityText.setText(item.quantity);
    }

    /**
     * The two text views are looked up once per inflated row, so binding only sets their text.
     */
    static final class RowHolder extends RecyclerView.ViewHolder {
        final TextView priceText;
        final TextView quantityText;

        RowHolder(View rowView) {
            super(rowView);
            priceText = (TextView) rowView.findViewById(R.id.tvPrice);
            quantityText = (TextView) rowView.findViewById(R.id.tvQuantity);
        }
    }
}
