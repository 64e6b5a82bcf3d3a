/*
 * Binds each MarketItem to an inflated row by setting its two texts and the right text's colour.
 * The holder finds both text views once when the row view is created, so binding only sets values.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;

import java.util.List;

/**
 * Label/value rows (MarketItem); the value is drawn in the item's colour resource.
 */
public final class HorizontalAdapter extends RecyclerView.Adapter<HorizontalAdapter.RowHolder> {
    private final Context context;
    /**
     * The list is kept by reference, so changes to it appear only after the adapter is notified.
     */
    private final List<MarketItem> items;

    public HorizontalAdapter(Context context, List<MarketItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RowHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new RowHolder(LayoutInflater.from(context).inflate(R.layout.market_horizontal_item, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(RowHolder holder, int position) {
        MarketItem item = items.get(position);
        holder.leftText.setText(item.left);
        holder.rightText.setText(item.right);
        // rightColor must be a colour resource id; ContextCompat.getColor resolves it on every
        // bind and throws Resources.NotFoundException for an unknown id.
        holder.rightText.setTextColor(ContextCompat.getColor(context, item.rightColor));
    }

    /**
     * Caches tvLeft and tvRight so findViewById runs once per row view rather than on every bind.
     */
    static final class RowHolder extends RecyclerView.ViewHolder {
        final TextView leftText;
        final TextView rightText;

        RowHolder(View rowView) {
            super(rowView);
            leftText = (TextView) rowView.findViewById(R.id.tvLeft);
            rightText = (TextView) rowView.findViewById(R.id.tvRight);
        }
    }
}
